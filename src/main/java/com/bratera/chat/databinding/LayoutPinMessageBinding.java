/*
 * Holds the views of the pinned-message layout, a ConstraintLayout root with a hide ImageButton, a
 * product image and six BaseTextViews for add-to-cart, currency, discount percent, product name,
 * price and primary price. inflate loads the layout and hands the root to bind. bind finds all
 * eight children by ID in order. It returns a binding only when every one is present, otherwise it
 * throws NullPointerException naming the first missing ID. The private constructor leaves bind as
 * the sole way to create an instance, so all fields are non-null views.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPinMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibHidePinMessageView;

    @NonNull
    public final ShapeableImageView imgPinMessageView;

    @NonNull
    public final BaseTextView tvAddToCart;

    @NonNull
    public final BaseTextView tvCurrency;

    @NonNull
    public final BaseTextView tvOffPercent;

    @NonNull
    public final BaseTextView tvProductName;

    @NonNull
    public final BaseTextView tvProductPrice;

    @NonNull
    public final BaseTextView tvProductPrimaryPrice;

    /**
     * Six of these parameters share the BaseTextView type, so a swap in argument order would still
     * compile and silently point fields at the wrong views; the call in bind must keep this order.
     */
    private LayoutPinMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ibHidePinMessageView,
            @NonNull ShapeableImageView imgPinMessageView, @NonNull BaseTextView tvAddToCart,
            @NonNull BaseTextView tvCurrency, @NonNull BaseTextView tvOffPercent,
            @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
            @NonNull BaseTextView tvProductPrimaryPrice) {
        this.rootView = rootView;
        this.ibHidePinMessageView = ibHidePinMessageView;
        this.imgPinMessageView = imgPinMessageView;
        this.tvAddToCart = tvAddToCart;
        this.tvCurrency = tvCurrency;
        this.tvOffPercent = tvOffPercent;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductPrimaryPrice = tvProductPrimaryPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPinMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPinMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params match it; attach is forced false
        // and done manually below. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_pin_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPinMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return. The error path
        // below then turns the last value of id into a resource name for the exception message.
        missingId: {
            // Order matters for reporting. If only tvCurrency and tvProductPrice were missing, the
            // lookups for ibHidePinMessageView, imgPinMessageView and tvAddToCart pass, tvCurrency
            // fails, and the message names tvCurrency.
            id = R.id.ibHidePinMessageView;
            ImageButton ibHidePinMessageView = ViewBindings.findChildViewById(rootView, id);
            if (ibHidePinMessageView == null) {
                break missingId;
            }

            id = R.id.imgPinMessageView;
            ShapeableImageView imgPinMessageView = ViewBindings.findChildViewById(rootView, id);
            if (imgPinMessageView == null) {
                break missingId;
            }

            id = R.id.tvAddToCart;
            BaseTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToCart == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            BaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvOffPercent;
            BaseTextView tvOffPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvOffPercent == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            BaseTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            BaseTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tvProductPrimaryPrice;
            BaseTextView tvProductPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrimaryPrice == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all eight lookups pass; a root of
            // another type throws ClassCastException here.
            return new LayoutPinMessageBinding((ConstraintLayout) rootView, ibHidePinMessageView,
                    imgPinMessageView, tvAddToCart, tvCurrency, tvOffPercent, tvProductName,
                    tvProductPrice, tvProductPrimaryPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
