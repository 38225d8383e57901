/*
 * Holds typed references to the root ConstraintLayout of the replied-message layout and its four
 * required children: a ShapeableImageView, two BaseTextViews and a plain View. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up each child by id and
 * constructs the binding only when all four exist.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRepliedMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final BaseTextView tvMessage;

  @NonNull
  public final BaseTextView tvSenderName;

  @NonNull
  public final View vIndicator;

  /**
   * Private; reached only from bind after every child has been found non-null.
   */
  private LayoutRepliedMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull BaseTextView tvMessage,
      @NonNull BaseTextView tvSenderName, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvMessage = tvMessage;
    this.tvSenderName = tvSenderName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepliedMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false so the layout root is returned; a given parent only
   * supplies layout params until addView attaches the root. Passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static LayoutRepliedMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_replied_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepliedMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // Each break leaves id at the lookup that failed, so the error path below names that view; for
    // example, a missing tvMessage stops the scan before tvSenderName and vIndicator are searched.
    missingId: {
      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      BaseTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      BaseTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new LayoutRepliedMessageViewBinding((ConstraintLayout) rootView, ivThumbnail, tvMessage,
          tvSenderName, vIndicator);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
