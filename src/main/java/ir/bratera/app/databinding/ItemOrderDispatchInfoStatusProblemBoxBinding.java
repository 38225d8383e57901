/*
 * Binds the item_order_dispatch_info_status_problem_box layout: a ConstraintLayout root holding a
 * title TextView and a ProgressBar. Both inflate overloads end in bind, and bind also accepts a
 * root inflated elsewhere. bind looks up each child once and stores fixed references, so callers
 * read the fields instead of searching the tree again. A missing child, or a root that is not a
 * ConstraintLayout, stops construction with an exception.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoStatusProblemBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind fills both from the one cast of the root.
     */
    @NonNull
    public final ConstraintLayout itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout;

    @NonNull
    public final TextView itemOrderDispatchInfoStatusProblemBoxTitle;

    @NonNull
    public final ProgressBar postDetailProgressbar;

    private ItemOrderDispatchInfoStatusProblemBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout,
            @NonNull TextView itemOrderDispatchInfoStatusProblemBoxTitle,
            @NonNull ProgressBar postDetailProgressbar) {
        this.rootView = rootView;
        this.itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout = itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout;
        this.itemOrderDispatchInfoStatusProblemBoxTitle = itemOrderDispatchInfoStatusProblemBoxTitle;
        this.postDetailProgressbar = postDetailProgressbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDispatchInfoStatusProblemBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDispatchInfoStatusProblemBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent, when given, only supplies layout
        // params, and the addView below does the attaching, so the view is added at most once.
        View root = inflater.inflate(R.layout.item_order_dispatch_info_status_problem_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDispatchInfoStatusProblemBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before a missing child can be reported.
            ConstraintLayout itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.item_order_dispatch_info_status_problem_box_title;
            TextView itemOrderDispatchInfoStatusProblemBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDispatchInfoStatusProblemBoxTitle == null) {
                break missingId;
            }

            id = R.id.post_detail_progressbar;
            ProgressBar postDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (postDetailProgressbar == null) {
                break missingId;
            }

            return new ItemOrderDispatchInfoStatusProblemBoxBinding((ConstraintLayout) rootView,
                    itemOrderDispatchInfoStatusProblemBoxContainerConstraintLayout,
                    itemOrderDispatchInfoStatusProblemBoxTitle, postDetailProgressbar);
        }
        // Reached only through a break. id then holds the first lookup that returned null, and
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
