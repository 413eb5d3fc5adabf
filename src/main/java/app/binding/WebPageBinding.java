/*
 * Binds the web_page layout to typed fields. Its ConstraintLayout root holds a text, an image, a
 * progress bar, a FrameLayout container, a WebView and a Toolbar. bind checks the six children in
 * a fixed order and builds the binding only when every one is present; otherwise it throws
 * NullPointerException carrying the first missing resource name. The one-argument inflate builds
 * an unattached tree, and the three-argument form can add the tree to a parent before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnebex.unily.R;

import viewbinding.ViewBindings;

public final class WebPageBinding {
  private final ConstraintLayout rootView;

  public final TextView textView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final FrameLayout container;

  public final WebView webView;

  public final Toolbar toolbar;

  private WebPageBinding(final ConstraintLayout rootView, final TextView textView,
      final ImageView imageView, final ProgressBar progressBar,
      final FrameLayout container, final WebView webView, final Toolbar toolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.container = container;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WebPageBinding bind(final View rootView) {
    // id tracks the last looked-up view so the error names the missing one
    int id = R.id.webPageText;
    final TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView != null) {
      id = R.id.webPageImage;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
        // Example of the error path: if text, image and progress bar are found but
        // webPageContainer is not, id stops at webPageContainer and the message names it.
        id = R.id.progressBar;
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = R.id.webPageContainer;
          final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
          if (container != null) {
            id = R.id.webView;
            final WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
              id = R.id.toolbar;
              final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
              if (toolbar != null) {
                // The root is cast to ConstraintLayout only here, after all six lookups succeed.
                return new WebPageBinding((ConstraintLayout) rootView, textView, imageView,
                    progressBar, container, webView, toolbar);
              }
            }
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static WebPageBinding inflate(final LayoutInflater layoutInflater) {
    // Null parent with attach false: the tree is bound but not added to any view, so the caller
    // has to place getRoot() itself.
    return inflate(layoutInflater, null, false);
  }

  public static WebPageBinding inflate(final LayoutInflater layoutInflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached means the returned View is the layout root rather than the parent,
    // which is what bind expects to cast.
    final View root = layoutInflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
