/*
 * Binds the single_text layout, a ConstraintLayout holding one TextView, to a typed field. inflate
 * creates the view, and bind resolves the text child or throws naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBindings;

public final class SingleTextBinding {
  private final ConstraintLayout rootView;

  public final TextView text;

  private SingleTextBinding(final ConstraintLayout rootView, final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleTextBinding bind(final View rootView) {
    // Ids are written fully qualified because the R class is not imported in this file.
    final int id = com.valnebex.unily.R.id.singleText;
    final TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root must be a ConstraintLayout. The cast runs after the text lookup, so a missing text
    // is reported before a wrong root type.
    return new SingleTextBinding((ConstraintLayout) rootView, text);
  }

  public static SingleTextBinding inflate(final LayoutInflater layoutInflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = layoutInflater.inflate(com.valnebex.unily.R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
