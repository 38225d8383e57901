/*
 * Holds the views of the picture-message layout, a LinearLayout root with an image, a caption, a
 * time view, a seen-status icon and a LinearLayout frame around time and seen status, as direct
 * fields. inflate loads the layout and hands the root to bind. bind resolves the five children by
 * ID in a fixed order and either returns a complete binding or throws NullPointerException
 * carrying the resource name of the first missing one. Instances come only from bind through the
 * private constructor, so every public field is non-null.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPictureMessageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout frameTimeAndSeen;

    @NonNull
    public final ShapeableImageView ivPictureMessage;

    @NonNull
    public final MessageSeenStatusIconView messageSeenStatusIconView;

    @NonNull
    public final MessageTimeView messageTimeView;

    @NonNull
    public final MessageTextView tvPictureMessageCaption;

    private LayoutPictureMessageViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout frameTimeAndSeen, @NonNull ShapeableImageView ivPictureMessage,
            @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
            @NonNull MessageTimeView messageTimeView,
            @NonNull MessageTextView tvPictureMessageCaption) {
        this.rootView = rootView;
        this.frameTimeAndSeen = frameTimeAndSeen;
        this.ivPictureMessage = ivPictureMessage;
        this.messageSeenStatusIconView = messageSeenStatusIconView;
        this.messageTimeView = messageTimeView;
        this.tvPictureMessageCaption = tvPictureMessageCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPictureMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPictureMessageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach set to false lets the root get layout params suited to that
        // parent. Attaching is then done by hand below, so attachToParent true requires a non-null
        // parent, or addView fails on null.
        View root = inflater.inflate(R.layout.layout_picture_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPictureMessageViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Any break leaves this block before the return, so the code after it runs only on
        // failure, with id set to whichever lookup just returned null.
        missingId: {
            // The lookups run in this order, so if several views are absent, only the first in
            // this order is reported. If both frame_timeAndSeen and ivPictureMessage are missing,
            // the error names frame_timeAndSeen.
            id = R.id.frame_timeAndSeen;
            LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
            if (frameTimeAndSeen == null) {
                break missingId;
            }

            id = R.id.ivPictureMessage;
            ShapeableImageView ivPictureMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivPictureMessage == null) {
                break missingId;
            }

            id = R.id.messageSeenStatusIconView;
            MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
            if (messageSeenStatusIconView == null) {
                break missingId;
            }

            id = R.id.messageTimeView;
            MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
            if (messageTimeView == null) {
                break missingId;
            }

            id = R.id.tvPictureMessageCaption;
            MessageTextView tvPictureMessageCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvPictureMessageCaption == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once all five children are found; a root of
            // another type throws ClassCastException instead of the missing-view error.
            return new LayoutPictureMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
                    ivPictureMessage, messageSeenStatusIconView, messageTimeView,
                    tvPictureMessageCaption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
