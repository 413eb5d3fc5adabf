/*
 * Finds the views of the pin entry layout once and keeps them as final fields: fourteen text
 * views, a custom pin entry view, a LinearLayout and an image view. Callers inflate the layout,
 * which creates the tree and passes it to bind, or call bind on an existing tree. bind checks
 * seventeen child ids in a fixed nested order and stops at the first id whose view is absent,
 * throwing a NullPointerException that names that id's resource. The root itself is never looked
 * up, only cast to ConstraintLayout once every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnebex.unily.R;
import com.valnebex.unily.UnilyPinEntryView;

import viewbinding.ViewBindings;

/**
 * Binding for the R.layout.pin_entry layout. Every field is a required child view, looked up once
 * in bind.
 */
public final class PinEntryBinding {

    /**
     * Returned by getRoot; it is rootView from bind cast to ConstraintLayout, so a root of another
     * type fails with ClassCastException only after all seventeen lookups succeed.
     */
    private final ConstraintLayout root;

    /**
     * textView1 to textView12 come from the ids pinTextView1 to pinTextView12 and are looked up in
     * that order, so the field numbers match the id numbers.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    /**
     * The lookup result is assigned straight to this custom view type, so a view of another class
     * under R.id.pinEntryView fails with ClassCastException instead of the missing-view error.
     */
    public final UnilyPinEntryView pinEntryView;

    public final LinearLayout pinLayout;

    /**
     * textView13 and textView14 are looked up after pinEntryView and pinLayout, not straight after
     * textView12, so when several views are absent the error names whichever comes first in that
     * order.
     */
    public final TextView textView13;

    public final TextView textView14;

    /**
     * Looked up last, so it is checked only once the other sixteen children were found.
     */
    public final ImageView imageView;

    /**
     * Called only from bind, after every lookup has returned non-null, so none of the fields is
     * ever null.
     */
    private PinEntryBinding(ConstraintLayout root, TextView textView1, TextView textView2, TextView textView3,
                            TextView textView4, TextView textView5, TextView textView6, TextView textView7,
                            TextView textView8, TextView textView9, TextView textView10, TextView textView11,
                            TextView textView12, UnilyPinEntryView pinEntryView, LinearLayout pinLayout,
                            TextView textView13, TextView textView14, ImageView imageView) {
        this.root = root;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.pinEntryView = pinEntryView;
        this.pinLayout = pinLayout;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflated root gets no layout parameters from a parent until something
     * adds it.
     */
    public static PinEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added to parent here instead,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pin_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinEntryBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup; when a check fails, control leaves this labelled
        // block with id holding the missing id, which the code after the block reports.
        missingId: {
            // The twelve numbered text views are required first, checked from 1 to 12.
            id = R.id.pinTextView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 != null) {
                id = R.id.pinTextView2;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.pinTextView3;
                    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        id = R.id.pinTextView4;
                        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            id = R.id.pinTextView5;
                            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                            if (textView5 != null) {
                                id = R.id.pinTextView6;
                                TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                if (textView6 != null) {
                                    id = R.id.pinTextView7;
                                    TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView7 != null) {
                                        id = R.id.pinTextView8;
                                        TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView8 != null) {
                                            id = R.id.pinTextView9;
                                            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView9 != null) {
                                                id = R.id.pinTextView10;
                                                TextView textView10 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView10 != null) {
                                                    id = R.id.pinTextView11;
                                                    TextView textView11 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView11 != null) {
                                                        id = R.id.pinTextView12;
                                                        TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView12 != null) {
                                                            // After the twelfth text view, the custom pin entry
                                                            // view and then the LinearLayout are required.
                                                            id = R.id.pinEntryView;
                                                            UnilyPinEntryView pinEntryView = ViewBindings.findChildViewById(rootView, id);
                                                            if (pinEntryView != null) {
                                                                id = R.id.pinLayout;
                                                                LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (pinLayout != null) {
                                                                    id = R.id.pinTextView13;
                                                                    TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView13 != null) {
                                                                        id = R.id.pinTextView14;
                                                                        TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView14 != null) {
                                                                            id = R.id.pinImageView;
                                                                            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageView != null) {
                                                                                // Reached only when all seventeen lookups are
                                                                                // non-null; each view found goes to the field of the
                                                                                // same position.
                                                                                return new PinEntryBinding(
                                                                                        (ConstraintLayout) rootView,
                                                                                        textView1,
                                                                                        textView2,
                                                                                        textView3,
                                                                                        textView4,
                                                                                        textView5,
                                                                                        textView6,
                                                                                        textView7,
                                                                                        textView8,
                                                                                        textView9,
                                                                                        textView10,
                                                                                        textView11,
                                                                                        textView12,
                                                                                        pinEntryView,
                                                                                        pinLayout,
                                                                                        textView13,
                                                                                        textView14,
                                                                                        imageView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if pinTextView5 is absent, the chain stops right after pinTextView4 and id
        // still holds R.id.pinTextView5, so the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
