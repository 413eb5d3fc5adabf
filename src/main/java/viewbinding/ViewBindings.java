package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the bindings: searches each direct child of the root, including the child itself.
 */
public final class ViewBindings {

    private ViewBindings() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
