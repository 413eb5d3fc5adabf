package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnebex.unily.R;
import com.google.android.material.appbar.AppBarLayout;

import list.ListViewModel;

/**
 * Data-binding base for the R.layout.list layout. The fields are filled by the subclass from
 * mapped slots.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final LinearLayout linearLayout;

    public final Toolbar toolbar;

    /**
     * Stored for subclasses; may be null.
     */
    protected ListViewModel viewModel;

    protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
                              RecyclerView recyclerView, ProgressBar progressBar, LinearLayout linearLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ListViewModel viewModel);

    /**
     * Passes the default binding component to the two-argument inflate.
     */
    public static ListBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent and not attached. The cast relies on data binding mapping
     * R.layout.list to a subclass of this type.
     */
    public static ListBindingBase inflate(LayoutInflater inflater, Object component) {
        return (ListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.list, null, false, component);
    }
}
