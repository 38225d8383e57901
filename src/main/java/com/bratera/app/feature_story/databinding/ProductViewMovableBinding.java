/*
 * Gives typed access to the views of the product_view_movable layout, whose ConstraintLayout root
 * holds a CardView, nested ConstraintLayouts, two BSTextViews and two ImageViews. Both inflate
 * overloads end in bind. bind casts the root first and then finds seven children by ID in a fixed
 * order. It returns a binding only when every child is present; otherwise the first missing ID is
 * reported in a NullPointerException.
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

public final class ProductViewMovableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same view as rootView: bind passes the cast root into both parameters, and no separate
     * lookup is made for it.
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
    private ProductViewMovableBinding(@NonNull ConstraintLayout rootView,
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
    public static ProductViewMovableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductViewMovableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the code below, so the
        // layout root is what gets bound.
        View root = inflater.inflate(R.layout.product_view_movable, parent, false);
        // Setting attachToParent to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also binds a tree inflated elsewhere, as long as its root is a ConstraintLayout and holds
     * all seven IDs.
     */
    @NonNull
    public static ProductViewMovableBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID kept in id for the error message.
        int id;
        // Order fixes which ID is reported. With productImageView and tomanImageView both absent,
        // the message names productImageView.
        missingId: {
            // The root cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException before any child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.nameConstrain;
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

            // Reached only after all seven lookups found a view, so every stored field is
            // non-null.
            return new ProductViewMovableBinding((ConstraintLayout) rootView, root, nameConstrain,
                    parentCardView, parentConstrain, priceTextView, productImageView,
                    productNameTextView, tomanImageView);
        }
        // Resolves the numeric ID into its resource name, so the exception below says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
