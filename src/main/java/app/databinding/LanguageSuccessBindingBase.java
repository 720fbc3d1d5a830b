/*
 * Keeps only the OK button from the language-success layout; the success text passed in is not
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageSuccessBindingBase extends ViewDataBinding {

    /**
     * No observed fields; the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final android.widget.Button btnOk;

    public LanguageSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOk
        , android.widget.TextView tvLanSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }
}
