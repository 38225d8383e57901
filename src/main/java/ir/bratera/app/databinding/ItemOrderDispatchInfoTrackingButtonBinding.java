/*
 * Binds the item_order_dispatch_info_tracking_button layout, whose ConstraintLayout root contains
 * twelve required child views of several widget classes. Both inflate overloads create the tree
 * and pass its root to bind, which resolves every child once in a fixed order and keeps the
 * results in final public fields. Construction is all-or-nothing: the first absent child aborts
 * with a NullPointerException that names its resource. A view of the wrong class, or a root that
 * is not a ConstraintLayout, fails with ClassCastException. Callers then work only through the
 * fields and getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import ir.bratera.app.uikit.textview.body.BodyRegularTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoTrackingButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper kept as a field; it is looked up and required just like the
     * visible views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CaptionBoldTextView btnCall;

    @NonNull
    public final ShapeableImageView imageFreight;

    @NonNull
    public final AppCompatButton itemOrderDispatchInfoCopyButton;

    /**
     * Declared as TextView, so any TextView subclass under this id satisfies bind.
     */
    @NonNull
    public final TextView itemOrderDispatchInfoTrackingCodeEditText;

    /**
     * Alias of rootView: bind takes it from the root cast instead of a lookup, so getRoot() and
     * this field return the same object.
     */
    @NonNull
    public final ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout;

    @NonNull
    public final LinearLayout itemOrderDispatchInfoTrackingContainerLinearLayout;

    @NonNull
    public final CaptionBoldTextView itemOrderDispatchInfoTrackingTrackingFromPostTextView;

    @NonNull
    public final BodyMediumTextView txtFreightNumber;

    @NonNull
    public final BodyMediumTextView txtFreightNumberHeader;

    @NonNull
    public final BodyMediumTextView txtImageTitle;

    @NonNull
    public final BodyRegularTextView txtMessageEdit;

    /**
     * Typed as plain View, so the separator's lookup accepts any view class and fails only when
     * the id is absent.
     */
    @NonNull
    public final View viewSeparatorEdit;

    /**
     * Private, so instances come only from bind, which never passes a null argument.
     */
    private ItemOrderDispatchInfoTrackingButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull CaptionBoldTextView btnCall,
            @NonNull ShapeableImageView imageFreight, @NonNull AppCompatButton itemOrderDispatchInfoCopyButton,
            @NonNull TextView itemOrderDispatchInfoTrackingCodeEditText,
            @NonNull ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout,
            @NonNull LinearLayout itemOrderDispatchInfoTrackingContainerLinearLayout,
            @NonNull CaptionBoldTextView itemOrderDispatchInfoTrackingTrackingFromPostTextView,
            @NonNull BodyMediumTextView txtFreightNumber, @NonNull BodyMediumTextView txtFreightNumberHeader,
            @NonNull BodyMediumTextView txtImageTitle, @NonNull BodyRegularTextView txtMessageEdit,
            @NonNull View viewSeparatorEdit) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnCall = btnCall;
        this.imageFreight = imageFreight;
        this.itemOrderDispatchInfoCopyButton = itemOrderDispatchInfoCopyButton;
        this.itemOrderDispatchInfoTrackingCodeEditText = itemOrderDispatchInfoTrackingCodeEditText;
        this.itemOrderDispatchInfoTrackingContainerConstraintLayout = itemOrderDispatchInfoTrackingContainerConstraintLayout;
        this.itemOrderDispatchInfoTrackingContainerLinearLayout = itemOrderDispatchInfoTrackingContainerLinearLayout;
        this.itemOrderDispatchInfoTrackingTrackingFromPostTextView = itemOrderDispatchInfoTrackingTrackingFromPostTextView;
        this.txtFreightNumber = txtFreightNumber;
        this.txtFreightNumberHeader = txtFreightNumberHeader;
        this.txtImageTitle = txtImageTitle;
        this.txtMessageEdit = txtMessageEdit;
        this.viewSeparatorEdit = viewSeparatorEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDispatchInfoTrackingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built without parent layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDispatchInfoTrackingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The addView call applies attachToParent, so bind always
        // receives the freshly inflated root.
        View root = inflater.inflate(R.layout.item_order_dispatch_info_tracking_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDispatchInfoTrackingButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            // Lookups follow this order, barrier first and separator last. When several views are
            // absent, the earliest in this sequence is the one reported.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btnCall;
            CaptionBoldTextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.imageFreight;
            ShapeableImageView imageFreight = ViewBindings.findChildViewById(rootView, id);
            if (imageFreight == null) {
                break missingId;
            }

            id = R.id.item_order_dispatch_info_copy_button;
            // The resolved type comes from the variable, here AppCompatButton. A different view
            // class under this id throws ClassCastException on assignment instead of reaching the
            // null check.
            AppCompatButton itemOrderDispatchInfoCopyButton = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoCopyButton == null) {
                break missingId;
            }

            id = R.id.item_order_dispatch_info_tracking_code_editText;
            TextView itemOrderDispatchInfoTrackingCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoTrackingCodeEditText == null) {
                break missingId;
            }

            // This root cast sits between lookups. If the first five children exist but the root
            // is not a ConstraintLayout, ClassCastException is thrown before the remaining
            // children are checked.
            ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.item_order_dispatch_info_tracking_container_linearLayout;
            LinearLayout itemOrderDispatchInfoTrackingContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoTrackingContainerLinearLayout == null) {
                break missingId;
            }

            id = R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView;
            CaptionBoldTextView itemOrderDispatchInfoTrackingTrackingFromPostTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoTrackingTrackingFromPostTextView == null) {
                break missingId;
            }

            id = R.id.txtFreightNumber;
            BodyMediumTextView txtFreightNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtFreightNumber == null) {
                break missingId;
            }

            id = R.id.txtFreightNumberHeader;
            BodyMediumTextView txtFreightNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtFreightNumberHeader == null) {
                break missingId;
            }

            id = R.id.txtImageTitle;
            BodyMediumTextView txtImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtImageTitle == null) {
                break missingId;
            }

            id = R.id.txtMessageEdit;
            BodyRegularTextView txtMessageEdit = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageEdit == null) {
                break missingId;
            }

            id = R.id.viewSeparatorEdit;
            // Last required lookup; passing it means all twelve children exist and the constructor
            // below receives no nulls.
            View viewSeparatorEdit = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorEdit == null) {
                break missingId;
            }

            // rootView is cast a second time here. It already passed the same cast above, so this
            // cast cannot fail.
            return new ItemOrderDispatchInfoTrackingButtonBinding((ConstraintLayout) rootView, barrier, btnCall,
                    imageFreight, itemOrderDispatchInfoCopyButton, itemOrderDispatchInfoTrackingCodeEditText,
                    itemOrderDispatchInfoTrackingContainerConstraintLayout,
                    itemOrderDispatchInfoTrackingContainerLinearLayout,
                    itemOrderDispatchInfoTrackingTrackingFromPostTextView, txtFreightNumber, txtFreightNumberHeader,
                    txtImageTitle, txtMessageEdit, viewSeparatorEdit);
        }
        // Example: if txtImageTitle is absent, every id up to txtFreightNumberHeader has resolved
        // and id now holds the txtImageTitle id, so the message reports that name with its package
        // and type prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
