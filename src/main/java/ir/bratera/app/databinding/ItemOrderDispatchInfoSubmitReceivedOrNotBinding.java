/*
 * Binds the item_order_dispatch_info_submit_received_or_not layout, a ConstraintLayout root
 * carrying two TextViews that act as the received and not-received buttons. inflate builds the
 * view tree and hands its root to bind, and bind can also wrap a root inflated elsewhere. The
 * result exposes the two children and the root as final fields, resolved once when bind runs.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoSubmitReceivedOrNotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemOrderDispatchInfoParcelNotReceivedButton;

    @NonNull
    public final TextView itemOrderDispatchInfoParcelReceivedButton;

    /**
     * Not a child: bind sets it to the root cast to ConstraintLayout, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout;

    private ItemOrderDispatchInfoSubmitReceivedOrNotBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemOrderDispatchInfoParcelNotReceivedButton,
            @NonNull TextView itemOrderDispatchInfoParcelReceivedButton,
            @NonNull ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout) {
        this.rootView = rootView;
        this.itemOrderDispatchInfoParcelNotReceivedButton = itemOrderDispatchInfoParcelNotReceivedButton;
        this.itemOrderDispatchInfoParcelReceivedButton = itemOrderDispatchInfoParcelReceivedButton;
        this.itemOrderDispatchInfoTrackingContainerConstraintLayout = itemOrderDispatchInfoTrackingContainerConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDispatchInfoSubmitReceivedOrNotBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflation with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDispatchInfoSubmitReceivedOrNotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent, while attaching
        // is left to the addView below.
        View root = inflater.inflate(R.layout.item_order_dispatch_info_submit_received_or_not, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDispatchInfoSubmitReceivedOrNotBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            // Not-received is looked up first, then received. If both are absent, only the
            // not-received id is reported, because the first null breaks out.
            id = R.id.item_order_dispatch_info_parcel_not_received_button;
            TextView itemOrderDispatchInfoParcelNotReceivedButton = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoParcelNotReceivedButton == null) {
                break missingId;
            }

            id = R.id.item_order_dispatch_info_parcel_received_button;
            TextView itemOrderDispatchInfoParcelReceivedButton = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoParcelReceivedButton == null) {
                break missingId;
            }

            // Unlike the lookups, this cast has no null check. A root that is not a
            // ConstraintLayout throws ClassCastException here, after both children were found.
            ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout = (ConstraintLayout) rootView;

            return new ItemOrderDispatchInfoSubmitReceivedOrNotBinding((ConstraintLayout) rootView,
                    itemOrderDispatchInfoParcelNotReceivedButton, itemOrderDispatchInfoParcelReceivedButton,
                    itemOrderDispatchInfoTrackingContainerConstraintLayout);
        }
        // id holds the last assigned resource id, the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
