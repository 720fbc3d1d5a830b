/*
 * Typed view holder for the fragment_faq layout. A subclass maps the inflated views into slots and
 * passes them to this constructor, which keeps the search field, back icon, root layout and list
 * as public fields. The static inflate method builds an instance from that layout with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class AbstractFaqBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final EditText etFaq;

    public final ImageView ivToolbarBack;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvFaq;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every mapped view arrives here, but the toolbar and loading view are not kept, so only the
     * four fields above are reachable after construction.
     */
    public AbstractFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFaq,
        ImageView ivToolbarBack, ConstraintLayout rootLayout, RecyclerView rvFaq, Toolbar toolbar, View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFaq = etFaq;
        this.ivToolbarBack = ivToolbarBack;
        this.rootLayout = rootLayout;
        this.rvFaq = rvFaq;
    }

    public static AbstractFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
