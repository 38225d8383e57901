/*
 * Gives typed access to the views of the label_custom_view layout, whose ConstraintLayout root
 * holds a CardView, nested ConstraintLayouts, two BSTextViews and two ImageViews. inflate builds
 * the tree and hands it to bind. bind casts the root and then looks up seven child views by ID in
 * a fixed order. It builds the binding only when all seven are found; otherwise it throws an
 * exception naming the first missing ID.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class LabelCustomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both. This is the
     * public way to reach the root under a field name.
     */
    @NonNull
    public final ConstraintLayout constrainParent;

    @NonNull
    public final ConstraintLayout nameConstrain;

    @NonNull
    public final CardView parentCardView;

    @NonNull
    public final ConstraintLayout parentConstrain;

    @NonNull
    public final BSTextView priceTextView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final BSTextView productNameTextView;

    @NonNull
    public final ImageView tomanImageView;

    /**
     * Private so that instances come only from bind, once every child has been found.
     */
    private LabelCustomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constrainParent, @NonNull ConstraintLayout nameConstrain,
            @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
            @NonNull BSTextView priceTextView, @NonNull ImageView productImageView,
            @NonNull BSTextView productNameTextView, @NonNull ImageView tomanImageView) {
        this.rootView = rootView;
        this.constrainParent = constrainParent;
        this.nameConstrain = nameConstrain;
        this.parentCardView = parentCardView;
        this.parentConstrain = parentConstrain;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.productNameTextView = productNameTextView;
        this.tomanImageView = tomanImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching is done below, so the
        // return value is always the layout root.
        View root = inflater.inflate(R.layout.label_custom_view, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, provided its root is a ConstraintLayout.
     */
    @NonNull
    public static LabelCustomViewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID kept in id for the error message.
        int id;
        // Order decides which ID is reported. If priceTextView and tomanImageView were both
        // absent, the error names priceTextView because it is checked first.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any child ID is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.nameConstrain;
            // constrainParent gets no lookup of its own, because it is filled from the root
            // itself.
            ConstraintLayout nameConstrain = ViewBindings.findChildViewById(rootView, id);
            if (nameConstrain == null) {
                break missingId;
            }

            id = R.id.parentCardView;
            CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
            if (parentCardView == null) {
                break missingId;
            }

            id = R.id.parentConstrain;
            ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
            if (parentConstrain == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            BSTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.productImageView;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.productNameTextView;
            BSTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (productNameTextView == null) {
                break missingId;
            }

            id = R.id.tomanImageView;
            ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
            if (tomanImageView == null) {
                break missingId;
            }

            // Reached only after all seven lookups found a view, so no stored field is null.
            return new LabelCustomViewBinding((ConstraintLayout) rootView, root, nameConstrain,
                    parentCardView, parentConstrain, priceTextView, productImageView,
                    productNameTextView, tomanImageView);
        }
        // Turns the numeric ID into its resource name, for example one ending in
        // id/tomanImageView, so the exception below identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
