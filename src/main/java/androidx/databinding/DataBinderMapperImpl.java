package androidx.databinding;

/**
 * The data-binding runtime's entry point (DataBindingUtil creates it), which the data-binding compiler
 * would generate: it hands the runtime the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper is the only one added, so every binding lookup resolves through it.
        addMapper(new com.miveza.briveto.DataBinderMapperImpl());
    }
}
