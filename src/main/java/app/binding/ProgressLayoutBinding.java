/*
 * Binds the progress_layout layout, whose RelativeLayout root wraps a single ProgressBar. bind
 * requires the progressBar child and throws naming its id if it is absent. The one-argument
 * inflate creates an unattached tree for callers that place it themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.valnebex.unily.R;

import viewbinding.ViewBindings;

public final class ProgressLayoutBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final RelativeLayout progressBarContainer;

  private ProgressLayoutBinding(final RelativeLayout rootView,
      final ProgressBar progressBar, final RelativeLayout progressBarContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  public static ProgressLayoutBinding bind(final View rootView) {
    final int id = R.id.progressBar;
    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // progressBarContainer is the root RelativeLayout itself, so it and rootView hold the same
    // object, and the cast fails for any other root type.
    final RelativeLayout progressBarContainer = (RelativeLayout) rootView;
    return new ProgressLayoutBinding((RelativeLayout) rootView, progressBar, progressBarContainer);
  }

  public static ProgressLayoutBinding inflate(final LayoutInflater layoutInflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not added
    // anywhere.
    return inflate(layoutInflater, null, false);
  }

  public static ProgressLayoutBinding inflate(final LayoutInflater layoutInflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = layoutInflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
