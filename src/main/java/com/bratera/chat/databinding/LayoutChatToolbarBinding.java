/*
 * Binds the layout_chat_toolbar layout: a ConstraintLayout root holding back and options buttons,
 * a vendor image, a profile picture, title and subtitle text views and an online indicator.
 * inflate builds the tree and defers to bind. bind resolves all seven children in declaration
 * order and throws at the first one it cannot find, naming that ID. The resulting object only
 * holds references; it sets no listeners and no content.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view field is non-null once constructed, because bind refuses to build an instance while
 * any lookup returned null.
 */
public final class LayoutChatToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibChatBack;

  @NonNull
  public final ImageButton ibChatOptionsMenu;

  @NonNull
  public final ImageView imgVendor;

  @NonNull
  public final ProfilePictureImageView ivChatProfilePicture;

  @NonNull
  public final BaseTextView tvChatSubtitle;

  @NonNull
  public final BaseTextView tvChatTitle;

  @NonNull
  public final ShapeableImageView userOnline;

  private LayoutChatToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibChatBack, @NonNull ImageButton ibChatOptionsMenu,
      @NonNull ImageView imgVendor, @NonNull ProfilePictureImageView ivChatProfilePicture,
      @NonNull BaseTextView tvChatSubtitle, @NonNull BaseTextView tvChatTitle,
      @NonNull ShapeableImageView userOnline) {
    this.rootView = rootView;
    this.ibChatBack = ibChatBack;
    this.ibChatOptionsMenu = ibChatOptionsMenu;
    this.imgVendor = imgVendor;
    this.ivChatProfilePicture = ivChatProfilePicture;
    this.tvChatSubtitle = tvChatSubtitle;
    this.tvChatTitle = tvChatTitle;
    this.userOnline = userOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against, so callers
    // that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_toolbar, parent, false);
    // addView is called here rather than by passing attachToParent to inflate, so that inflate
    // returns the inflated root itself and not the parent. A null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatToolbarBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out with id naming that view. For
    // example, if imgVendor is absent, the error names imgVendor even when later views are also
    // missing.
    missingId: {
      id = R.id.ibChatBack;
      ImageButton ibChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ibChatBack == null) {
        break missingId;
      }

      id = R.id.ibChatOptionsMenu;
      ImageButton ibChatOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibChatOptionsMenu == null) {
        break missingId;
      }

      id = R.id.imgVendor;
      ImageView imgVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      id = R.id.ivChatProfilePicture;
      ProfilePictureImageView ivChatProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivChatProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvChatSubtitle;
      BaseTextView tvChatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSubtitle == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      BaseTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The layout ID user_online is snake case, while the field takes the camel-case name
      // userOnline; code that refers to the ID must use R.id.user_online.
      id = R.id.user_online;
      ShapeableImageView userOnline = ViewBindings.findChildViewById(rootView, id);
      if (userOnline == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutChatToolbarBinding((ConstraintLayout) rootView, ibChatBack, ibChatOptionsMenu,
          imgVendor, ivChatProfilePicture, tvChatSubtitle, tvChatTitle, userOnline);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
