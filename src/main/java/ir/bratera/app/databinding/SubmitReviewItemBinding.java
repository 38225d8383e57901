/*
 * Wraps an inflated submit_review_item layout with a ConstraintLayout root and keeps direct
 * references to its eight named child views, so callers need no repeated id lookups. Both inflate
 * overloads end in bind. bind resolves each child in a fixed order and then either builds the
 * binding through the private constructor or fails on the first view it cannot find. The fields
 * are final, so a binding stays tied to the one view tree it was made from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomRatingBar;

public final class SubmitReviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgToman;

    @NonNull
    public final CustomRatingBar rating;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtInventory;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtSubmit;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private SubmitReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgToman, @NonNull CustomRatingBar rating, @NonNull TextView txtDate,
            @NonNull TextView txtInventory, @NonNull TextView txtPrice, @NonNull TextView txtSubmit,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.img = img;
        this.imgToman = imgToman;
        this.rating = rating;
        this.txtDate = txtDate;
        this.txtInventory = txtInventory;
        this.txtPrice = txtPrice;
        this.txtSubmit = txtSubmit;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, because attaching
        // would make inflate return the parent instead of the new root. The parent is still passed
        // so the root's layout params are generated for it, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.submit_review_item, parent, false);
        // A caller passing true must also pass a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitReviewItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        // A break from this labeled block skips the constructor call and lands on the exception
        // below, with id still holding the view that was not found.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgToman;
            ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
            if (imgToman == null) {
                break missingId;
            }

            id = R.id.rating;
            CustomRatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtInventory;
            TextView txtInventory = ViewBindings.findChildViewById(rootView, id);
            if (txtInventory == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtSubmit;
            TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmit == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast requires this layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException even when all eight children exist.
            return new SubmitReviewItemBinding((ConstraintLayout) rootView, img, imgToman, rating,
                    txtDate, txtInventory, txtPrice, txtSubmit, txtTitle);
        }
        // For example, if img, imgToman and rating are found but txtDate is not, id still equals
        // R.id.txtDate, and the message ends with its full resource name in the package:id/txtDate
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
