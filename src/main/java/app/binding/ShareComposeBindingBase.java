/*
 * Declares the views of the share compose layout as public final fields and leaves view model
 * handling to a subclass. The constructor receives every view already resolved and passes the
 * binding component, root and local field count on to ViewDataBinding; the fields are assigned
 * once and never changed here. The one-argument inflate supplies the library's default component,
 * and the two-argument form has the library create the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnebex.unily.R;
import com.valnebex.unily.share.activities.compose.widget.ShareMultiAutoCompleteTextView;
import com.google.android.material.appbar.AppBarLayout;

import compose.ShareComposeViewModel;

/**
 * Data-binding base for the R.layout.share_compose layout. The views are supplied by the subclass
 * from the array the library maps.
 */
public abstract class ShareComposeBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    /**
     * A ConstraintLayout Barrier, which positions other views and draws nothing itself.
     */
    public final Barrier barrier;

    public final TextView textView1;

    public final TextView textView2;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayoutCompat linearLayout;

    public final RecyclerView recyclerView;

    public final ImageView imageView1;

    /**
     * Typed as a plain View, so any view class under that id fits this field.
     */
    public final View divider;

    public final TextView textView3;

    public final ImageView imageView2;

    public final TextView textView4;

    public final ImageView imageView3;

    /**
     * ShareComposeBindingImpl binds this field's text to the view model's text in both directions.
     */
    public final ShareMultiAutoCompleteTextView autoCompleteText;

    public final FrameLayout frameLayout;

    public final Toolbar toolbar;

    /**
     * ShareComposeBindingImpl fills this from the shareConstraintLayout slot; the layout's top
     * view goes to coordinatorLayout instead.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Set only through setViewModel; it may be null, and ShareComposeBindingImpl checks for null
     * before each use.
     */
    protected ShareComposeViewModel viewModel;

    protected ShareComposeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBarLayout, Barrier barrier, TextView textView1, TextView textView2,
                                      CoordinatorLayout coordinatorLayout, LinearLayoutCompat linearLayout,
                                      RecyclerView recyclerView, ImageView imageView1, View divider, TextView textView3,
                                      ImageView imageView2, TextView textView4, ImageView imageView3,
                                      ShareMultiAutoCompleteTextView autoCompleteText, FrameLayout frameLayout,
                                      Toolbar toolbar, ConstraintLayout rootLayout) {
        // _localFieldCount is how many observable fields ViewDataBinding tracks for this binding;
        // ShareComposeBindingImpl passes 1, for the view model's text.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrier = barrier;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.imageView1 = imageView1;
        this.divider = divider;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
        this.textView4 = textView4;
        this.imageView3 = imageView3;
        this.autoCompleteText = autoCompleteText;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the model; ShareComposeBindingImpl also marks its bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(ShareComposeViewModel viewModel);

    /**
     * Passes the default binding component to the two-argument inflate.
     */
    public static ShareComposeBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShareComposeBindingBase inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached. The cast holds only when data binding maps
        // R.layout.share_compose to a subclass of this type.
        return (ShareComposeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.share_compose, null, false, component);
    }
}
