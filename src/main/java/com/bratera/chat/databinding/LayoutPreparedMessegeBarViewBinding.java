/*
 * Holds the views of the prepared-message bar layout, a ConstraintLayout root with three message
 * BaseTextViews and a BaseTextView for more. inflate loads the layout and passes the root to bind.
 * bind resolves the four children by ID in order and returns a binding only when all are present,
 * otherwise it throws NullPointerException naming the first missing ID. Instances come only from
 * bind, so each field is a non-null view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class LayoutPreparedMessegeBarViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseTextView tvMessage1;

    @NonNull
    public final BaseTextView tvMessage2;

    @NonNull
    public final BaseTextView tvMessage3;

    @NonNull
    public final BaseTextView tvMessageMore;

    private LayoutPreparedMessegeBarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseTextView tvMessage1, @NonNull BaseTextView tvMessage2,
            @NonNull BaseTextView tvMessage3, @NonNull BaseTextView tvMessageMore) {
        this.rootView = rootView;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvMessage3 = tvMessage3;
        this.tvMessageMore = tvMessageMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreparedMessegeBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreparedMessegeBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, with attach fixed to false; the manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_prepared_messege_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreparedMessegeBarViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A null lookup breaks out of this block past the return, so the throw below always
        // reports the ID assigned just before that lookup. If tvMessage1 and tvMessage2 are found
        // but tvMessage3 is not, the message names tvMessage3.
        missingId: {
            id = R.id.tvMessage1;
            BaseTextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage1 == null) {
                break missingId;
            }

            id = R.id.tvMessage2;
            BaseTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tvMessage3;
            BaseTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage3 == null) {
                break missingId;
            }

            id = R.id.tvMessageMore;
            BaseTextView tvMessageMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageMore == null) {
                break missingId;
            }

            // All four views are of the same type, so the argument order must match the
            // constructor. The ConstraintLayout cast throws ClassCastException for another root
            // type.
            return new LayoutPreparedMessegeBarViewBinding((ConstraintLayout) rootView, tvMessage1,
                    tvMessage2, tvMessage3, tvMessageMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
