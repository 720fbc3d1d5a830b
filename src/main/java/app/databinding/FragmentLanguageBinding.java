/*
 * Base binding for the language screen. The constructor takes the save button, the two language
 * rows with their check and flag images, the toolbar and the root layout, and keeps all but the
 * two flag images as final fields. The static inflate builds the binding from fragment_language
 * with the default component. LanguageSelectionBinding extends it and supplies those views by
 * casting slots from mapBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {

    /**
     * No observable fields; subclasses pass 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final android.widget.Button btnSave;
    public final androidx.constraintlayout.widget.ConstraintLayout clArabicLanguage;
    public final androidx.constraintlayout.widget.ConstraintLayout clEnglishLanguage;
    public final android.widget.ImageView ivArabicCheck;
    public final android.widget.ImageView ivEnglishCheck;
    public final com.google.android.material.appbar.MaterialToolbar materialToolbar;
    /**
     * Filled from slot 0 by LanguageSelectionBinding, which then clears its tag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , androidx.constraintlayout.widget.ConstraintLayout clArabicLanguage
        , androidx.constraintlayout.widget.ConstraintLayout clEnglishLanguage
        , android.widget.ImageView ivArabicCheck
        , android.widget.ImageView ivArabicFlag
        , android.widget.ImageView ivEnglishCheck
        , android.widget.ImageView ivEnglishFlag
        , com.google.android.material.appbar.MaterialToolbar materialToolbar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivArabicFlag and ivEnglishFlag are not assigned, so only the check images of each row
        // are reachable.
        this.btnSave = btnSave;
        this.clArabicLanguage = clArabicLanguage;
        this.clEnglishLanguage = clEnglishLanguage;
        this.ivArabicCheck = ivArabicCheck;
        this.ivEnglishCheck = ivEnglishCheck;
        this.materialToolbar = materialToolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the library's binding for fragment_language, typed as this base.
     */
    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
