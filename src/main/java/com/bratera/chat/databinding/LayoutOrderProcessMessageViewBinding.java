/*
 * Wraps the order process message layout, rooted in a ConstraintLayout, exposing its nine child
 * views as typed final fields. Either inflate overload builds the tree and routes its root to
 * bind. bind resolves each child by id in a fixed order and constructs the holder only when none
 * is missing. A missing id stops the lookups and surfaces as a NullPointerException naming that
 * resource, so callers never get a binding with an unset field.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;

public final class LayoutOrderProcessMessageViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type the cast in bind establishes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id frame_copy_code; every other field here shares its id's name.
   */
  @NonNull
  public final FrameLayout frameCopyCode;

  @NonNull
  public final MessageSeenStatusIconView ivMessageSeenStatusIconView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MessageTimeView tvMessageTimeView;

  @NonNull
  public final TextView tvOrderProcessCode;

  @NonNull
  public final TextView tvOrderProcessLink;

  @NonNull
  public final TextView tvOrderProcessText;

  @NonNull
  public final TextView tvOrderProcessTitle;

  /**
   * Declared as plain View, so whatever view class the layout uses for view6 satisfies this field.
   */
  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after each of the nine lookups returned non-null.
   */
  private LayoutOrderProcessMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameCopyCode,
      @NonNull MessageSeenStatusIconView ivMessageSeenStatusIconView,
      @NonNull RelativeLayout relativeLayout, @NonNull MessageTimeView tvMessageTimeView,
      @NonNull TextView tvOrderProcessCode, @NonNull TextView tvOrderProcessLink,
      @NonNull TextView tvOrderProcessText, @NonNull TextView tvOrderProcessTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.frameCopyCode = frameCopyCode;
    this.ivMessageSeenStatusIconView = ivMessageSeenStatusIconView;
    this.relativeLayout = relativeLayout;
    this.tvMessageTimeView = tvMessageTimeView;
    this.tvOrderProcessCode = tvOrderProcessCode;
    this.tvOrderProcessLink = tvOrderProcessLink;
    this.tvOrderProcessText = tvOrderProcessText;
    this.tvOrderProcessTitle = tvOrderProcessTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static LayoutOrderProcessMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes the inflater return the layout root, which bind
   * needs. addView then attaches it, so passing true with a null parent fails on that call.
   */
  @NonNull
  public static LayoutOrderProcessMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_process_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout for the final cast; the lookups cover only its
   * descendants.
   */
  @NonNull
  public static LayoutOrderProcessMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If view6 were the only absent child, all eight earlier lookups would succeed and the message
    // would name view6, the last id tried.
    missingId: {
      id = R.id.frame_copy_code;
      FrameLayout frameCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCopyCode == null) {
        break missingId;
      }

      id = R.id.ivMessageSeenStatusIconView;
      MessageSeenStatusIconView ivMessageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageTimeView;
      MessageTimeView tvMessageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTimeView == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessCode;
      TextView tvOrderProcessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessCode == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessLink;
      TextView tvOrderProcessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessLink == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessText;
      TextView tvOrderProcessText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessText == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessTitle;
      TextView tvOrderProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new LayoutOrderProcessMessageViewBinding((ConstraintLayout) rootView, frameCopyCode,
          ivMessageSeenStatusIconView, relativeLayout, tvMessageTimeView, tvOrderProcessCode,
          tvOrderProcessLink, tvOrderProcessText, tvOrderProcessTitle, view6);
    }
    // Turns the failed id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
