/*
 * Binds the views of the coordinator layout once, through a chain of required child lookups, and
 * keeps them as final fields, including a nested RecyclerBinding built from the included child
 * view. Callers either inflate, which creates the view tree and passes it to bind, or call bind on
 * a tree they already have. When a required child is absent, bind throws a NullPointerException
 * naming the resource of the first id it could not find. The lookups run in a fixed order, so a
 * later missing view is reported only once all earlier ones are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnebex.unily.R;
import com.google.android.material.appbar.AppBarLayout;

import viewbinding.ViewBindings;

/**
 * Binding for the R.layout.coordinator layout, including a nested RecyclerBinding for the
 * included layout.
 */
public final class CoordinatorBinding {

    /**
     * Returned by getRoot; it is the same object as coordinatorLayout, because bind passes the
     * cast rootView for both.
     */
    private final CoordinatorLayout root;

    public final AppBarLayout appBarLayout;

    public final RelativeLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout linearLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built by RecyclerBinding.bind on the child found under R.id.includedLayout, so the views
     * that binding needs must be present too.
     */
    public final RecyclerBinding includedLayout;

    public final Toolbar toolbar;

    private CoordinatorBinding(CoordinatorLayout root, AppBarLayout appBarLayout, RelativeLayout contentLayout,
                               CoordinatorLayout coordinatorLayout, LinearLayout linearLayout,
                               SwipeRefreshLayout swipeRefreshLayout, RecyclerBinding includedLayout, Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters; when
        // attachToParent is true the view is added by hand, and parent must then be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoordinatorBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so when a check fails and control falls out of this
        // labelled block, id still holds the missing view's id for the message below.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.contentLayout;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    // The root is cast rather than looked up; a root that is not a
                    // CoordinatorLayout throws ClassCastException here, after appBarLayout and
                    // contentLayout were already found.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.includedLayout;
                            View includedLayout = ViewBindings.findChildViewById(rootView, id);
                            if (includedLayout != null) {
                                // The nested bind runs before the toolbar lookup, so any exception
                                // it throws escapes before the toolbar is checked.
                                RecyclerBinding binding1 = RecyclerBinding.bind(includedLayout);
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new CoordinatorBinding(
                                            (CoordinatorLayout) rootView,
                                            appBarLayout,
                                            contentLayout,
                                            coordinatorLayout,
                                            linearLayout,
                                            swipeRefreshLayout,
                                            binding1,
                                            toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
