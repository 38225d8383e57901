/*
 * Wraps the notification message layout so callers reach its eleven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each child by id in a fixed order and constructs the holder only
 * when every lookup succeeds. When a lookup returns null, bind stops and throws a
 * NullPointerException naming that id, so a layout that lost a required id fails at bind time
 * rather than at first use of the field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, since the constructor is private, and each field then refers to a
 * view inside the tree under getRoot.
 */
public final class LayoutNotificationMessageViewBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ShapeableImageView imgProductPicture;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MessageTimeView timeNotificationMessage;

  /**
   * This field is typed LinearLayout, and tvCurrencyNotificationMessage below is typed ImageView,
   * whatever their prefixes suggest. The layout must declare matching view types for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout tvChatNotificationMessage;

  @NonNull
  public final ImageView tvCurrencyNotificationMessage;

  @NonNull
  public final BaseTextView tvProductNotificationMessage;

  @NonNull
  public final BaseTextView tvProductPriceNotificationMessage;

  @NonNull
  public final BaseTextView tvProductPrimaryPriceNotificationMessage;

  @NonNull
  public final BaseTextView tvTextNotificationMessage;

  /**
   * Bound from the id tv_userName, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after all lookups returned non-null, so every argument satisfies its
   * NonNull mark.
   */
  private LayoutNotificationMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull ShapeableImageView imgProductPicture,
      @NonNull LinearLayout linearLayout2, @NonNull MessageTimeView timeNotificationMessage,
      @NonNull LinearLayout tvChatNotificationMessage,
      @NonNull ImageView tvCurrencyNotificationMessage,
      @NonNull BaseTextView tvProductNotificationMessage,
      @NonNull BaseTextView tvProductPriceNotificationMessage,
      @NonNull BaseTextView tvProductPrimaryPriceNotificationMessage,
      @NonNull BaseTextView tvTextNotificationMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imgProductPicture = imgProductPicture;
    this.linearLayout2 = linearLayout2;
    this.timeNotificationMessage = timeNotificationMessage;
    this.tvChatNotificationMessage = tvChatNotificationMessage;
    this.tvCurrencyNotificationMessage = tvCurrencyNotificationMessage;
    this.tvProductNotificationMessage = tvProductNotificationMessage;
    this.tvProductPriceNotificationMessage = tvProductPriceNotificationMessage;
    this.tvProductPrimaryPriceNotificationMessage = tvProductPrimaryPriceNotificationMessage;
    this.tvTextNotificationMessage = tvTextNotificationMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and the root is
   * left unattached for the caller to add.
   */
  @NonNull
  public static LayoutNotificationMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView keeps root equal to the layout's own root, which
   * bind needs, while the parent still supplies layout params. attachToParent true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutNotificationMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView. The final cast requires rootView itself to be a
   * LinearLayout, so passing any other root ends in a ClassCastException.
   */
  @NonNull
  public static LayoutNotificationMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is reassigned before each lookup and the checks follow field order. So if both
    // imgProductPicture and tvUserName are absent, the reported id is imgProductPicture's, and
    // tvUserName is never looked up.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgProductPicture;
      ShapeableImageView imgProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPicture == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.timeNotificationMessage;
      MessageTimeView timeNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvChatNotificationMessage;
      LinearLayout tvChatNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvCurrencyNotificationMessage;
      ImageView tvCurrencyNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductNotificationMessage;
      BaseTextView tvProductNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductPriceNotificationMessage;
      BaseTextView tvProductPriceNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductPrimaryPriceNotificationMessage;
      BaseTextView tvProductPrimaryPriceNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrimaryPriceNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvTextNotificationMessage;
      BaseTextView tvTextNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reachable after all eleven views were found; rootView is the same object getRoot will
      // return.
      return new LayoutNotificationMessageViewBinding((LinearLayout) rootView, imageView4,
          imgProductPicture, linearLayout2, timeNotificationMessage, tvChatNotificationMessage,
          tvCurrencyNotificationMessage, tvProductNotificationMessage,
          tvProductPriceNotificationMessage, tvProductPrimaryPriceNotificationMessage,
          tvTextNotificationMessage, tvUserName);
    }
    // getResourceName yields the package:type/entry form, so the message shows a readable name
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
