// Stands in for the AndroidX data binding runtime (androidx.databinding), which is not served on Maven Central.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.valnebex.unily.R;

import app.binding.ListBindingImpl;
import app.binding.ShareComposeBindingImpl;

/**
 * Base of the layout bindings: inflates a layout into its binding, maps the layout's views into
 * slots, observes LiveData fields and re-runs executeBindings when they change. Rebinding runs
 * synchronously on the calling (main) thread; a rebind requested while one runs is done right after.
 */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    private final LiveData<?>[] liveDataFields;
    private final Observer<Object>[] liveDataObservers;
    private boolean rebindPending;
    private boolean executing;
    /** True while an observer is being added: LiveData delivers its current value at once then. */
    private boolean registering;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataFields = new LiveData<?>[localFieldCount];
        this.liveDataObservers = new Observer[localFieldCount];
    }

    /** Inflates the layout and returns the binding generated for it. */
    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                     boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        DataBindingComponent component = (DataBindingComponent) bindingComponent;
        if (layoutId == R.layout.share_compose) {
            return new ShareComposeBindingImpl(component, view);
        } else if (layoutId == R.layout.list) {
            return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("No binding for layout 0x" + Integer.toHexString(layoutId));
    }

    /**
     * Walks the view tree from root and returns numBindings slots: the root's "layout/..._N" tag and
     * any view's "binding_N" tag put that view in slot N; an untagged view whose id is in
     * viewsWithIds goes into the slot mapped to its id. includes (included layouts) is unused: null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Links the root view to this binding (as a plain tag: the runtime's own R.id.dataBinding is not here). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs executeBindings now, or once more after the pass that is running. */
    protected void requestRebind() {
        rebindPending = true;
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (rebindPending) {
                rebindPending = false;
                executeBindings();
            }
        } finally {
            executing = false;
        }
    }

    /** Property-change callbacks cannot be added to this stand-in, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Makes localFieldId observe observable (null: nothing), dropping the LiveData it observed before.
     * A change calls onFieldChange(localFieldId, observable, 0) and rebinds when that returns true.
     * No lifecycle owner is set on these bindings, so the LiveData is observed forever.
     */
    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> old = liveDataFields[localFieldId];
        if (old == observable) {
            return;
        }
        if (old != null) {
            old.removeObserver(liveDataObservers[localFieldId]);
        }
        liveDataFields[localFieldId] = observable;
        liveDataObservers[localFieldId] = null;
        if (observable == null) {
            return;
        }
        Observer<Object> observer = value -> {
            if (!registering && onFieldChange(localFieldId, observable, 0)) {
                requestRebind();
            }
        };
        liveDataObservers[localFieldId] = observer;
        registering = true;
        try {
            observable.observeForever(observer);
        } finally {
            registering = false;
        }
    }
}
