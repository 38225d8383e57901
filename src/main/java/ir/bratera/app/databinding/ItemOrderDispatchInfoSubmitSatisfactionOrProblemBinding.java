/*
 * Binds the item_order_dispatch_info_submit_satisfaction_or_problem layout: a ConstraintLayout
 * root with two ExtendBodyBoldTextView children used as satisfaction and dissatisfaction buttons.
 * Inflation always goes through bind, which resolves both children in order. It either returns a
 * binding with final references or throws a NullPointerException naming the first resource it
 * could not find. Callers keep the binding, read its fields and use getRoot for the view itself.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyBoldTextView;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ExtendBodyBoldTextView, so the view under this id must be that class or a
     * subclass; anything else fails the assignment in bind.
     */
    @NonNull
    public final ExtendBodyBoldTextView itemOrderDispatchInfoDissatisfactionButton;

    @NonNull
    public final ExtendBodyBoldTextView itemOrderDispatchInfoSatisfactionButton;

    /**
     * The root itself under a second name; bind makes no separate lookup for it.
     */
    @NonNull
    public final ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout;

    private ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendBodyBoldTextView itemOrderDispatchInfoDissatisfactionButton,
            @NonNull ExtendBodyBoldTextView itemOrderDispatchInfoSatisfactionButton,
            @NonNull ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout) {
        this.rootView = rootView;
        this.itemOrderDispatchInfoDissatisfactionButton = itemOrderDispatchInfoDissatisfactionButton;
        this.itemOrderDispatchInfoSatisfactionButton = itemOrderDispatchInfoSatisfactionButton;
        this.itemOrderDispatchInfoTrackingContainerConstraintLayout = itemOrderDispatchInfoTrackingContainerConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the addView branch is skipped and the null
        // parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. When attachToParent is true, the addView below
        // adds the root, and the binding is built after that.
        View root = inflater.inflate(R.layout.item_order_dispatch_info_submit_satisfaction_or_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            // Dissatisfaction is looked up before satisfaction, which decides which id is reported
            // when both are missing.
            id = R.id.item_order_dispatch_info_dissatisfaction_button;
            ExtendBodyBoldTextView itemOrderDispatchInfoDissatisfactionButton = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoDissatisfactionButton == null) {
                break missingId;
            }

            id = R.id.item_order_dispatch_info_satisfaction_button;
            ExtendBodyBoldTextView itemOrderDispatchInfoSatisfactionButton = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoSatisfactionButton == null) {
                break missingId;
            }

            // This cast comes after the child lookups, so a missing child is reported as a
            // NullPointerException before a wrong root type is noticed.
            ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout = (ConstraintLayout) rootView;

            return new ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding((ConstraintLayout) rootView,
                    itemOrderDispatchInfoDissatisfactionButton, itemOrderDispatchInfoSatisfactionButton,
                    itemOrderDispatchInfoTrackingContainerConstraintLayout);
        }
        // getResourceName gives the package:type/name form of id, so the message points at the
        // exact layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
