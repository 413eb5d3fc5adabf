/*
 * Data-binding implementation for the share compose layout: it maps nineteen views into slots,
 * wires five clicks to the view model and keeps the text field in step with the view model's text
 * LiveData in both directions. Changes are recorded as bits in dirtyFlags (0x1 text changed, 0x2
 * view model set, 0x4 full rebind), and a requested rebind later runs executeBindings, which reads
 * and clears them under the lock. Typing flows back through the text watcher, which writes the
 * LiveData when both the view model and its text are non-null. Clicks arrive at handleClick as
 * ClickHandler ids 1 to 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valnebex.unily.R;
import com.valnebex.unily.share.activities.compose.widget.ShareMultiAutoCompleteTextView;
import com.google.android.material.appbar.AppBarLayout;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import compose.ShareComposeViewModel;

public class ShareComposeBindingImpl extends ShareComposeBindingBase implements ClickHandler.Listener {

    /**
     * Slots 7 to 18 are for views found by these ids; the constructor reads slots 0 to 6 as the
     * root, the text field, the divider, three image views and the send text view.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appBarLayout, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.shareTextView1, 9);
        viewIdMap.put(R.id.shareTextView2, 10);
        viewIdMap.put(R.id.shareFrameLayout, 11);
        viewIdMap.put(R.id.shareBarrier, 12);
        viewIdMap.put(R.id.shareConstraintLayout, 13);
        viewIdMap.put(R.id.shareImageView2, 14);
        viewIdMap.put(R.id.shareTextView4, 15);
        viewIdMap.put(R.id.shareTextView3, 16);
        viewIdMap.put(R.id.shareRecyclerView, 17);
        viewIdMap.put(R.id.shareLinearLayout, 18);
    }

    /**
     * These two views (slots 5 and 6) live only in this class, not the base, and are used only as
     * click targets.
     */
    private final ImageView imageViewClose;

    private final TextView textViewSend;

    /**
     * Registered on the text field through TextBindingAdapter.setTextWatcher in executeBindings;
     * on each call it copies the field's current text into viewModel.getText().
     */
    private InverseBindingListener textWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String s = TextBindingAdapter.getTextString(autoCompleteText);
                    ShareComposeViewModel viewModel = ShareComposeBindingImpl.this.viewModel;
                    // The view model is read at call time, so text typed while no model is set, or
                    // while its text LiveData is null, is not stored anywhere.
                    if (viewModel != null) {
                        MutableLiveData liveText = viewModel.getText();
                        if (liveText != null) {
                            liveText.setValue(s);
                        }
                    }
                }
            };

    /**
     * Each listener is a ClickHandler holding an id that handleClick switches on; the field names
     * do not follow those ids, e.g. clickListenerOne holds 4.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerFive;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ShareComposeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private ShareComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Passes 1 as the local field count: field 0 is the view model's text LiveData, registered
        // in executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1, (AppBarLayout) objs[7], (Barrier) objs[12], (TextView) objs[9],
                (TextView) objs[10], (CoordinatorLayout) objs[0], (LinearLayoutCompat) objs[18], (RecyclerView) objs[17],
                (ImageView) objs[3], (View) objs[2], (TextView) objs[16], (ImageView) objs[14], (TextView) objs[15],
                (ImageView) objs[4], (ShareMultiAutoCompleteTextView) objs[1], (FrameLayout) objs[11],
                (Toolbar) objs[8], (ConstraintLayout) objs[13]);

        this.coordinatorLayout.setTag(null);
        this.imageView1.setTag(null);
        this.divider.setTag(null);
        this.imageViewClose = (ImageView) objs[5];
        this.imageViewClose.setTag(null);
        this.textViewSend = (TextView) objs[6];
        this.textViewSend.setTag(null);
        this.imageView3.setTag(null);
        this.autoCompleteText.setTag(null);
        setRootTag(root);

        // The ids are the cases of handleClick: imageView1 gets 2, divider 1, imageViewClose 4,
        // textViewSend 5 and imageView3 3, as attached in executeBindings.
        this.clickListenerOne = new ClickHandler(this, 4);
        this.clickListenerTwo = new ClickHandler(this, 2);
        this.clickListenerThree = new ClickHandler(this, 5);
        this.clickListenerFour = new ClickHandler(this, 3);
        this.clickListenerFive = new ClickHandler(this, 1);

        invalidateAll();
    }

    private boolean onLiveDataChanged(
            MutableLiveData liveText,
            int fieldId) {
        // Field id 0 means the LiveData value changed; it sets bit 0x1 and returns true so the
        // library schedules a rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId_) {
        // Only local field 0, the text LiveData, is tracked; other ids return false.
        switch (fieldId) {
            case 0:
                return onLiveDataChanged((MutableLiveData) object, fieldId_);
        }
        return false;
    }

    @Override
    public void setViewModel(ShareComposeViewModel aViewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model; notifyPropertyChanged(1) reports a change of property id 1 to callbacks
        // registered on this binding.
        this.viewModel = aViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x4 replaces pending bits; 0x4 lies inside the 0x7 mask,
            // so the next pass still rebinds the text along with the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change flagged while the pass runs sets
        // new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShareComposeViewModel viewModel = this.viewModel;
        java.lang.String liveDataViewModelText = null;
        MutableLiveData liveDataViewModelText1 = null;

        // Any of the three bits rereads the text: e.g. after setViewModel the flags are 0x2, 0x2 &
        // 0x7 is nonzero, so the new model's LiveData is registered in field 0 and its value read.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                liveDataViewModelText1 = viewModel.getText();
            }
            // Called even with null, which moves field 0 to the current LiveData or to none, so
            // changes in an earlier model's LiveData no longer reach onFieldChange.
            updateLiveDataRegistration(0, liveDataViewModelText1);

            if (liveDataViewModelText1 != null) {
                liveDataViewModelText = (String) liveDataViewModelText1.getValue();
            }
        }
        // Listeners and the text watcher are attached only on a full pass (0x4), since they are
        // fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            imageView1.setOnClickListener(clickListenerTwo);
            divider.setOnClickListener(this.clickListenerFive);
            imageViewClose.setOnClickListener(this.clickListenerOne);
            textViewSend.setOnClickListener(this.clickListenerThree);
            imageView3.setOnClickListener(this.clickListenerFour);
            TextBindingAdapter.setTextWatcher(autoCompleteText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no LiveData, null is passed as the text.
            TextBindingAdapter.setText(this.autoCompleteText, liveDataViewModelText);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Ids 1, 2, 4 and 5 all call onPrimaryClick, and only id 3, from imageView3, calls
        // onSecondaryClick; with a null view model the click does nothing.
        switch (sourceId) {
            case 1: {
                ShareComposeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                ShareComposeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 3: {

                ShareComposeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryClick();
                }
                break;
            }
            case 4: {
                ShareComposeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 5: {
                ShareComposeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
        }
    }

}
