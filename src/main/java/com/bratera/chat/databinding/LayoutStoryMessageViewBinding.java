/*
 * Binds the story-message layout, keeping its RelativeLayout root and ten required children: a
 * ConstraintLayout, a nested RelativeLayout, a cover ShapeableImageView, a plain TextView, three
 * BaseTextViews, the time and seen-status views and a bare View. inflate inflates the layout
 * resource and passes its root to bind. bind resolves each child by id in constructor order and
 * calls the private constructor only when all ten are found. An absent child ends the scan with a
 * NullPointerException naming its resource id, so a constructed binding never holds a null view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutStoryMessageViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutVendorInfo;

  @NonNull
  public final ShapeableImageView ivStoryCover;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * Distinct from the root: bind finds it by id among the root's descendants, so it is a child
   * RelativeLayout, not rootView itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as a plain TextView, unlike the neighbouring text fields, which are BaseTextView.
   */
  @NonNull
  public final TextView tvEndOfStory;

  @NonNull
  public final BaseTextView tvEntityTitle;

  @NonNull
  public final BaseTextView tvText;

  @NonNull
  public final BaseTextView tvVendorTitle;

  @NonNull
  public final View view7;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private LayoutStoryMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutVendorInfo, @NonNull ShapeableImageView ivStoryCover,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvEndOfStory, @NonNull BaseTextView tvEntityTitle,
      @NonNull BaseTextView tvText, @NonNull BaseTextView tvVendorTitle, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayoutVendorInfo = constraintLayoutVendorInfo;
    this.ivStoryCover = ivStoryCover;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvEndOfStory = tvEndOfStory;
    this.tvEntityTitle = tvEntityTitle;
    this.tvText = tvText;
    this.tvVendorTitle = tvVendorTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutStoryMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned view is the layout root, then attaches it by hand;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutStoryMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_story_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // Every break carries the current id to the shared error path. For instance, if tvText is
    // missing, the seven lookups before it succeed, tvVendorTitle and view7 are never searched,
    // and the message names tvText's resource.
    missingId: {
      id = R.id.constraintLayoutVendorInfo;
      ConstraintLayout constraintLayoutVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVendorInfo == null) {
        break missingId;
      }

      id = R.id.ivStoryCover;
      ShapeableImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvEndOfStory;
      TextView tvEndOfStory = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOfStory == null) {
        break missingId;
      }

      id = R.id.tvEntityTitle;
      BaseTextView tvEntityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      BaseTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVendorTitle;
      BaseTextView tvVendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reachable only with all ten found; the root must be a RelativeLayout for this cast to
      // succeed.
      return new LayoutStoryMessageViewBinding((RelativeLayout) rootView,
          constraintLayoutVendorInfo, ivStoryCover, messageSeenStatusIconView, messageTimeView,
          relativeLayout, tvEndOfStory, tvEntityTitle, tvText, tvVendorTitle, view7);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
