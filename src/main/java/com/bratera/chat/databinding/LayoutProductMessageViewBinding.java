/*
 * Wraps one inflated product-message layout, holding typed references to its root RelativeLayout
 * and fourteen required child views so callers can reach them without repeated lookups. Control
 * enters through either inflate overload, which inflates the layout resource and hands its root to
 * bind; bind can also be called directly on a view inflated elsewhere. bind resolves every child
 * by id and either builds the binding through the private constructor or throws when a child is
 * absent, so an instance never exists with a null view field. Nothing else is stored or changed
 * after construction.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutProductMessageViewBinding implements ViewBinding {
  /**
   * Root view of the layout, kept private and exposed only through getRoot, so the ViewBinding
   * contract returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child fields are public and final, fixed at construction; each holds the descendant that bind
   * found under the matching id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProductInfo;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivProductPicture;

  @NonNull
  public final ImageView ivProductRatingIcon;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView tvProductAdd;

  @NonNull
  public final MessageTextView tvProductMessageText;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final BaseTextView tvProductPrimaryPrice;

  @NonNull
  public final BaseTextView tvProductRating;

  @NonNull
  public final BaseTextView tvProductRatingCount;

  /**
   * Private, so bind is the only way in; it stores the already-resolved views without checking
   * them and relies on bind having rejected nulls.
   */
  private LayoutProductMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull ImageView imageView5,
      @NonNull ShapeableImageView ivProductPicture, @NonNull ImageView ivProductRatingIcon,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView tvProductAdd, @NonNull MessageTextView tvProductMessageText,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull BaseTextView tvProductPrimaryPrice, @NonNull BaseTextView tvProductRating,
      @NonNull BaseTextView tvProductRatingCount) {
    this.rootView = rootView;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.imageView5 = imageView5;
    this.ivProductPicture = ivProductPicture;
    this.ivProductRatingIcon = ivProductRatingIcon;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvProductAdd = tvProductAdd;
    this.tvProductMessageText = tvProductMessageText;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPrimaryPrice = tvProductPrimaryPrice;
    this.tvProductRating = tvProductRating;
    this.tvProductRatingCount = tvProductRatingCount;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutProductMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so the inflated root, not the parent, comes back; a
   * given parent is still used to build the root's layout params. Attaching is then done by hand,
   * so the view handed to bind is always the layout root.
   */
  @NonNull
  public static LayoutProductMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_message_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in constructor-parameter order, and later lookups are skipped once one
   * fails, so only the first missing id is reported. Example: if the layout lacks
   * ivProductPicture, the two earlier lookups succeed, id is left holding the ivProductPicture id,
   * and the exception names that entry.
   */
  @NonNull
  public static LayoutProductMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the view that was not found.
    missingId: {
      id = R.id.constraintLayoutProductInfo;
      ConstraintLayout constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivProductPicture;
      ShapeableImageView ivProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.ivProductRatingIcon;
      ImageView ivProductRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRatingIcon == null) {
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

      id = R.id.tvProductAdd;
      ImageView tvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdd == null) {
        break missingId;
      }

      id = R.id.tvProductMessageText;
      MessageTextView tvProductMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMessageText == null) {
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

      id = R.id.tvProductRating;
      BaseTextView tvProductRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRating == null) {
        break missingId;
      }

      id = R.id.tvProductRatingCount;
      BaseTextView tvProductRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRatingCount == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutProductMessageViewBinding((RelativeLayout) rootView,
          constraintLayoutProductInfo, imageView5, ivProductPicture, ivProductRatingIcon,
          messageSeenStatusIconView, messageTimeView, relativeLayout, tvProductAdd,
          tvProductMessageText, tvProductName, tvProductPrice, tvProductPrimaryPrice,
          tvProductRating, tvProductRatingCount);
    }
    // Reached only via break; getResourceName turns the numeric id into its full resource name
    // (package, type and entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
