/*
 * Data-binding implementation for the list layout: the library fills an array of six views using
 * the slots in viewIdMap, and the constructor hands those slots to the base class. No expressions
 * are evaluated, so the dirty flags only record that a binding pass is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnebex.unily.R;
import com.google.android.material.appbar.AppBarLayout;

import list.ListViewModel;

public class ListBindingImpl extends ListBindingBase  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is read as the
     * root, which is why the array has 6 entries for 5 mapped ids.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.listRecyclerView, 3);
        viewIdMap.put(R.id.listProgressBar, 4);
        viewIdMap.put(R.id.listLinearLayout, 5);
    }

    private final CoordinatorLayout mboundView0;

    private long dirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (AppBarLayout) objs[1], (RecyclerView) objs[3], (ProgressBar) objs[4],
                (LinearLayout) objs[5], (Toolbar) objs[2]);

        this.mboundView0 = (CoordinatorLayout) objs[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ListViewModel aViewModel) {
        this.viewModel = aViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class sets; any nonzero value keeps hasPendingBindings
            // true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the view model, so a pass only resets the flags to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
