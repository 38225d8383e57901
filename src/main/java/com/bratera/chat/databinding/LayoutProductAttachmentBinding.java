/*
 * Holds the views of the product-attachment layout, a ConstraintLayout root with two ImageViews, a
 * ShapeableImageView product image, a LinearLayout, a BaseTextView price and a TextView title, as
 * direct fields. inflate loads the layout and gives the root to bind. bind looks up the six
 * children by ID in a fixed order. It returns a binding only if all are found, otherwise it throws
 * NullPointerException with the resource name of the first missing one. The private constructor
 * leaves bind as the only source of instances, so no field is null.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutProductAttachmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageViewCancelProductAttach;

    @NonNull
    public final ShapeableImageView imgProductNotificationMessage;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final BaseTextView tvProductPriceNotificationMessage;

    @NonNull
    public final TextView tvProductTitleNotificationMessage;

    /**
     * The two ImageView parameters sit side by side, so swapping them would compile yet bind
     * imageView6 and imageViewCancelProductAttach to each other's views; the call in bind keeps
     * this order.
     */
    private LayoutProductAttachmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView6, @NonNull ImageView imageViewCancelProductAttach,
            @NonNull ShapeableImageView imgProductNotificationMessage,
            @NonNull LinearLayout linearLayout,
            @NonNull BaseTextView tvProductPriceNotificationMessage,
            @NonNull TextView tvProductTitleNotificationMessage) {
        this.rootView = rootView;
        this.imageView6 = imageView6;
        this.imageViewCancelProductAttach = imageViewCancelProductAttach;
        this.imgProductNotificationMessage = imgProductNotificationMessage;
        this.linearLayout = linearLayout;
        this.tvProductPriceNotificationMessage = tvProductPriceNotificationMessage;
        this.tvProductTitleNotificationMessage = tvProductTitleNotificationMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for the root's layout params while attach stays false; when
        // attachToParent is true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductAttachmentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Breaking from this labeled block skips the return and reaches the throw, where id still
        // holds the ID of the lookup that came back null.
        missingId: {
            // Lookups run in this order, so only the first missing view is named. If imageView6 is
            // present but imageView_cancel_product_attach and linearLayout are both absent, the
            // message names imageView_cancel_product_attach.
            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView_cancel_product_attach;
            ImageView imageViewCancelProductAttach = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCancelProductAttach == null) {
                break missingId;
            }

            id = R.id.imgProductNotificationMessage;
            ShapeableImageView imgProductNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgProductNotificationMessage == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tvProductPriceNotificationMessage;
            BaseTextView tvProductPriceNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPriceNotificationMessage == null) {
                break missingId;
            }

            id = R.id.tvProductTitleNotificationMessage;
            TextView tvProductTitleNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitleNotificationMessage == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutProductAttachmentBinding((ConstraintLayout) rootView, imageView6,
                    imageViewCancelProductAttach, imgProductNotificationMessage, linearLayout,
                    tvProductPriceNotificationMessage, tvProductTitleNotificationMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
