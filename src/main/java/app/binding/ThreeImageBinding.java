/*
 * Binds the three_image layout, a ConstraintLayout with a ProgressBar and three ImageViews, to
 * typed fields. bind resolves the four children in order and builds the binding only once all of
 * them exist. inflate creates the tree, adds it to the parent on request, and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnebex.unily.R;

import viewbinding.ViewBindings;

public final class ThreeImageBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  private ThreeImageBinding(final ConstraintLayout rootView,
      final ProgressBar progressBar, final ImageView firstImage, final ImageView secondImage,
      final ImageView thirdImage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThreeImageBinding bind(final View rootView) {
    // Lookups start with the progress bar, then the three images. id keeps the last id tried, so
    // the exception names the first missing view: threeImageSecond when the progress bar and first
    // image are found but the second image is not.
    int id = R.id.threeImageProgress;
    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar != null) {
      id = R.id.threeImageFirst;
      final ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage != null) {
        id = R.id.threeImageSecond;
        final ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage != null) {
          id = R.id.threeImageThird;
          final ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
          if (thirdImage != null) {
            // The ConstraintLayout cast happens only after all four lookups succeed.
            return new ThreeImageBinding((ConstraintLayout) rootView, progressBar, firstImage,
                secondImage, thirdImage);
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ThreeImageBinding inflate(final LayoutInflater layoutInflater,
      final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it. bind
    // receives the inflated root either way, because the inflater is told not to attach.
    final View root = layoutInflater.inflate(R.layout.three_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
