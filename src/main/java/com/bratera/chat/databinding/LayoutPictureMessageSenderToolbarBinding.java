/*
 * Holds the views of the picture-message-sender toolbar layout, a RelativeLayout root with a back
 * ImageButton and a receiver-name BaseTextView, as direct fields. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up each child by ID, then either builds the binding
 * or throws, naming the first view it could not find. The constructor is private, so bind is the
 * only way to get an instance, and each field is set once to a non-null view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class LayoutPictureMessageSenderToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibPictureMessageSenderBack;

    @NonNull
    public final BaseTextView tvPictureMessageReceiverName;

    private LayoutPictureMessageSenderToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibPictureMessageSenderBack,
            @NonNull BaseTextView tvPictureMessageReceiverName) {
        this.rootView = rootView;
        this.ibPictureMessageSenderBack = ibPictureMessageSenderBack;
        this.tvPictureMessageReceiverName = tvPictureMessageReceiverName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPictureMessageSenderToolbarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPictureMessageSenderToolbarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attachment is
        // always false here; when asked, the next lines add the root by hand, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_picture_message_sender_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPictureMessageSenderToolbarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the error path
        // with id still holding the failed lookup's ID. For example, if the back button is found
        // but the name view is not, the message names R.id.tvPictureMessageReceiverName.
        missingId: {
            id = R.id.ibPictureMessageSenderBack;
            ImageButton ibPictureMessageSenderBack = ViewBindings.findChildViewById(rootView, id);
            if (ibPictureMessageSenderBack == null) {
                break missingId;
            }

            id = R.id.tvPictureMessageReceiverName;
            BaseTextView tvPictureMessageReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvPictureMessageReceiverName == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new LayoutPictureMessageSenderToolbarBinding((RelativeLayout) rootView,
                    ibPictureMessageSenderBack, tvPictureMessageReceiverName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
