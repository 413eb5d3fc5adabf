/*
 * Finds the app bar, toolbar and web view of the web layout once and keeps them in final fields;
 * inflate creates the tree and passes it to bind, and bind checks the three ids in that order,
 * throwing a NullPointerException that names the first id whose view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnebex.unily.R;
import com.google.android.material.appbar.AppBarLayout;

import viewbinding.ViewBindings;

/**
 * Binding for the R.layout.toolbar_web layout: app bar, toolbar and web view, all required.
 */
public final class ToolbarWebBinding {

    private final ConstraintLayout root;

    public final AppBarLayout appBarLayout;

    /**
     * Comes from R.id.webToolbar, not R.id.toolbar.
     */
    public final Toolbar toolbar;

    public final WebView webView;

    private ToolbarWebBinding(ConstraintLayout root, AppBarLayout appBarLayout, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ToolbarWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is handled by addView after inflating, so parent must be non-null when it is
     * true.
     */
    public static ToolbarWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarWebBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.webToolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // The root is cast, not looked up; a root that is not a ConstraintLayout
                        // fails here with ClassCastException after all three views were found.
                        return new ToolbarWebBinding((ConstraintLayout) rootView, appBarLayout, toolbar, webView);
                    }
                }
            }
        }
        // id still holds the failed lookup's id, e.g. R.id.webView when only the web view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
