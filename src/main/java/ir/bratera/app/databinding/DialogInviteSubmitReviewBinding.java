/*
 * Collects the five views of the dialog_invite_submit_review layout: a close image, a product
 * image and name, a title and a submit button built from CustomButtonLayout, all under a
 * ConstraintLayout. Callers inflate through either inflate method or bind an existing tree. Either
 * way, bind performs the id lookups, and only a tree containing all five views yields an instance.
 * The fields are final and set once, so a binding keeps pointing at the same views for its whole
 * life.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class DialogInviteSubmitReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButtonLayout btnSubmitReview;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final ShapeableImageView imgProduct;

    @NonNull
    public final AppCompatTextView txtProductName;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private so only bind can build one, after it has confirmed every argument is present.
     */
    private DialogInviteSubmitReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButtonLayout btnSubmitReview, @NonNull AppCompatImageView imgClose,
            @NonNull ShapeableImageView imgProduct, @NonNull AppCompatTextView txtProductName,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSubmitReview = btnSubmitReview;
        this.imgClose = imgClose;
        this.imgProduct = imgProduct;
        this.txtProductName = txtProductName;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the ConstraintLayout root. When attachToParent
        // is true, addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_invite_submit_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteSubmitReviewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups go in field order and stop at the first null, so only one missing id is ever
            // reported, even if several are absent.
            id = R.id.btnSubmitReview;
            CustomButtonLayout btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitReview == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgProduct;
            ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.txtProductName;
            AppCompatTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
            if (txtProductName == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only now, after all five children were found;
            // another root type throws ClassCastException.
            return new DialogInviteSubmitReviewBinding((ConstraintLayout) rootView, btnSubmitReview,
                    imgClose, imgProduct, txtProductName, txtTitle);
        }
        // Example message: "Missing required view with ID: ir.bratera.app:id/imgClose".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
