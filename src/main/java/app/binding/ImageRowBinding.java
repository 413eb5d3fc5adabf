/*
 * Binds the image_row layout, a LinearLayout root holding three ImageViews and a ProgressBar, to
 * typed fields. inflate builds the view tree and hands it to bind. bind resolves each child by id
 * and throws if any is missing, so a returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.valnebex.unily.R;

import viewbinding.ViewBindings;

public final class ImageRowBinding {
  private final LinearLayout rootView;

  /**
   * Not a looked-up child: bind stores the root LinearLayout both here and in rootView, so the two
   * fields hold the same object.
   */
  public final LinearLayout content;

  public final ImageView firstImage;

  public final ProgressBar progressBar;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  private ImageRowBinding(final LinearLayout rootView,
      final LinearLayout content, final ImageView firstImage,
      final ProgressBar progressBar, final ImageView secondImage, final ImageView thirdImage) {
    this.rootView = rootView;
    this.content = content;
    this.firstImage = firstImage;
    this.progressBar = progressBar;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public static ImageRowBinding bind(final View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the missing-view check.
    final LinearLayout content = (LinearLayout) rootView;
    // id is advanced only after the previous lookup succeeds, so at the throw it names the first
    // view not found. For example, if imageRowFirst is found but imageRowProgress is not, the
    // message names imageRowProgress.
    int id = R.id.imageRowFirst;
    final ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
    if (firstImage != null) {
      id = R.id.imageRowProgress;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        id = R.id.imageRowSecond;
        final ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage != null) {
          id = R.id.imageRowThird;
          final ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
          if (thirdImage != null) {
            return new ImageRowBinding(content, content, firstImage, progressBar, secondImage,
                thirdImage);
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ImageRowBinding inflate(final LayoutInflater layoutInflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    final View root = layoutInflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
