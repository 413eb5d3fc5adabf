/*
 * Binds the offline_banner layout, a ConstraintLayout with three TextViews, an ImageView and an
 * OfflineProgress, to typed fields. bind looks the five children up in a fixed order and returns a
 * binding only when all are found; otherwise it throws NullPointerException naming the first
 * missing id. inflate creates the tree, adds it to the parent on request, then calls bind on the
 * inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnebex.unily.R;
import com.valnebex.unily.offline.ui.view.OfflineProgress;

import viewbinding.ViewBindings;

public final class OfflineBannerBinding {
  private final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final OfflineProgress progress;

  public final ImageView image;

  public final TextView thirdText;

  private OfflineBannerBinding(final ConstraintLayout rootView, final TextView firstText,
      final TextView secondText, final OfflineProgress progress,
      final ImageView image, final TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.progress = progress;
    this.image = image;
    this.thirdText = thirdText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OfflineBannerBinding bind(final View rootView) {
    // Each reassignment of id happens only after the previous lookup returned non-null, so the id
    // left at the throw is the first missing child. For example, with both texts and the progress
    // view present but offlineImage absent, the message names offlineImage.
    int id = R.id.offlineFirstText;
    final TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText != null) {
      id = R.id.offlineSecondText;
      final TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText != null) {
        id = R.id.offlineProgress;
        final OfflineProgress progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
          id = R.id.offlineImage;
          final ImageView image = ViewBindings.findChildViewById(rootView, id);
          if (image != null) {
            id = R.id.offlineThirdText;
            final TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText != null) {
              // The root is cast only after all five children are found, so a root of the wrong
              // type surfaces as ClassCastException rather than as a missing-view error.
              return new OfflineBannerBinding((ConstraintLayout) rootView, firstText, secondText,
                  progress, image, thirdText);
            }
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static OfflineBannerBinding inflate(final LayoutInflater layoutInflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent, so
    // bind always receives the banner's ConstraintLayout. Attachment is left to addView below.
    final View root = layoutInflater.inflate(R.layout.offline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
