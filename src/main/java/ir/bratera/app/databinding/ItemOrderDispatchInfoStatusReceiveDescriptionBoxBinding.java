/*
 * Binds the item_order_dispatch_info_status_receive_description_box layout, whose ConstraintLayout
 * root holds a bold title, a regular description text and a ProgressBar. Both inflate overloads
 * lead into bind, which can also take a root that was already inflated. bind casts the root, then
 * resolves the three children in a fixed order: description, title, progress bar. The first absent
 * child aborts with a NullPointerException naming its resource; otherwise all references are kept
 * in final fields for the caller.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyBoldTextView;
import ir.bratera.app.uikit.textview.body.BodyRegularTextView;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * References the same ConstraintLayout as rootView, because bind assigns both from the one
     * cast of the root.
     */
    @NonNull
    public final ConstraintLayout itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout;

    /**
     * Typed as the app's BodyRegularTextView, so the view found under the description id must be
     * of that type or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BodyRegularTextView itemOrderDispatchInfoStatusReceiveBoxDescription;

    @NonNull
    public final BodyBoldTextView itemOrderDispatchInfoStatusReceiveBoxTitle;

    @NonNull
    public final ProgressBar receiveBoxProgressbar;

    private ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout,
            @NonNull BodyRegularTextView itemOrderDispatchInfoStatusReceiveBoxDescription,
            @NonNull BodyBoldTextView itemOrderDispatchInfoStatusReceiveBoxTitle,
            @NonNull ProgressBar receiveBoxProgressbar) {
        this.rootView = rootView;
        this.itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout = itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout;
        this.itemOrderDispatchInfoStatusReceiveBoxDescription = itemOrderDispatchInfoStatusReceiveBoxDescription;
        this.itemOrderDispatchInfoStatusReceiveBoxTitle = itemOrderDispatchInfoStatusReceiveBoxTitle;
        this.receiveBoxProgressbar = receiveBoxProgressbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): standalone inflation with no parent
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, which always receives false.
        View root = inflater.inflate(R.layout.item_order_dispatch_info_status_receive_description_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path
        // below, with id still set to the failing lookup.
        missingId: {
            ConstraintLayout itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.item_order_dispatch_info_status_receive_box_description;
            // findChildViewById returns a generic type inferred from the variable, so a wrong view
            // type shows up as ClassCastException here rather than at the null check below.
            BodyRegularTextView itemOrderDispatchInfoStatusReceiveBoxDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoStatusReceiveBoxDescription == null) {
                break missingId;
            }

            id = R.id.item_order_dispatch_info_status_receive_box_title;
            BodyBoldTextView itemOrderDispatchInfoStatusReceiveBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoStatusReceiveBoxTitle == null) {
                break missingId;
            }

            id = R.id.receive_box_progressbar;
            ProgressBar receiveBoxProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (receiveBoxProgressbar == null) {
                break missingId;
            }

            return new ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding((ConstraintLayout) rootView,
                    itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout,
                    itemOrderDispatchInfoStatusReceiveBoxDescription, itemOrderDispatchInfoStatusReceiveBoxTitle,
                    receiveBoxProgressbar);
        }
        // Example: if the title is absent, the description lookup has already succeeded and id now
        // holds the title id, so the message names the title resource, not the description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
