/*
 * Wraps a layout whose root view is itself a RecyclerView. bind only checks for null and casts,
 * with no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
  private final RecyclerView rootView;

  public final RecyclerView list;

  private RecyclerBinding(final RecyclerView rootView,
      final RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  public static RecyclerBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException; list and rootView end up as the
    // same object.
    final RecyclerView list = (RecyclerView) rootView;
    return new RecyclerBinding((RecyclerView) rootView, list);
  }
}
