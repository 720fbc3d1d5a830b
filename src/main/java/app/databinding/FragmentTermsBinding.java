/*
 * Binds the terms layout and exposes the back-button image and the WebView that shows the terms.
 * mapBindings walks the inflated tree into a three-slot array keyed by sViewsWithIds. The private
 * constructor casts slots 1 and 2 into the two final fields before tagging the root with this
 * binding. mDirtyFlags holds the dirty state: invalidateAll sets it to 1 and executeBindings
 * resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miveza.briveto.R;

/**
 * Binding of the terms screen (tag "layout/fragment_terms_0").
 */
public class FragmentTermsBinding extends ViewDataBinding {
    /**
     * Maps iv_toolbar_back to slot 1 and terms_and_conditions_web_view to slot 2; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_toolbar_back, 1);
        sViewsWithIds.put(R.id.terms_and_conditions_web_view, 2);
    }

    public final ImageView ivToolbarBack;
    public final WebView termsAndConditionsWebView;

    public long mDirtyFlags = -1L;

    public FragmentTermsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivToolbarBack = (ImageView) bindings[1];
        // Throws ClassCastException if the view with that id is not a WebView. A missing view
        // leaves the field null.
        this.termsAndConditionsWebView = (WebView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTermsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until the next executeBindings; nothing else in this class
            // changes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions: only the dirty flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
