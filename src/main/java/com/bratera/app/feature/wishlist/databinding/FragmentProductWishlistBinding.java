/*
 * Binds the views of the product wishlist screen layout to typed fields, so callers can reach the
 * toolbar, the user info header, the list, the loading indicator and the failure panel without
 * their own lookups. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind finds each of the
 * thirteen child views by id before it builds the instance, so every public field is set on any
 * binding it returns; a missing view throws instead.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentProductWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView isPublicImageView;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final LinearLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleNameTextView;

  @NonNull
  public final BSToolbar toolbar;

  @NonNull
  public final RecyclerView wishListRecyclerView;

  @NonNull
  public final ImageView wishListShareImageView;

  /**
   * Private, so an instance is only built by bind after every lookup has returned a view, which
   * keeps the NonNull contract on all fields.
   */
  private FragmentProductWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView isPublicImageView,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull ProgressBar loadingProgressbar,
      @NonNull TextView nameTextView, @NonNull ImageView notSuccessIcon,
      @NonNull LinearLayout notSuccessLinearLayout, @NonNull TextView notSuccessResultTextView,
      @NonNull Button retryButton, @NonNull TextView titleNameTextView,
      @NonNull BSToolbar toolbar, @NonNull RecyclerView wishListRecyclerView,
      @NonNull ImageView wishListShareImageView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.isPublicImageView = isPublicImageView;
    this.layoutUserInfo = layoutUserInfo;
    this.loadingProgressbar = loadingProgressbar;
    this.nameTextView = nameTextView;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.retryButton = retryButton;
    this.titleNameTextView = titleNameTextView;
    this.toolbar = toolbar;
    this.wishListRecyclerView = wishListRecyclerView;
    this.wishListShareImageView = wishListShareImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so after inflate it is the inflated layout and not
    // the parent.
    return rootView;
  }

  @NonNull
  public static FragmentProductWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // own layout attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching stays false
    // here because attaching inside inflate would return the parent, and bind must receive the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_product_wishlist, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductWishlistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Views are checked in a fixed order, and id always holds the one just looked up, so when
    // several are absent only the first in this order is reported.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // that has the id but is of another class fails with a ClassCastException at this assignment
      // and never reaches the error below.
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.isPublicImageView;
      ImageView isPublicImageView = ViewBindings.findChildViewById(rootView, id);
      if (isPublicImageView == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      LinearLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      TextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wishListRecyclerView;
      RecyclerView wishListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishListRecyclerView == null) {
        break missingId;
      }

      id = R.id.wishListShareImageView;
      ImageView wishListShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareImageView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws a ClassCastException.
      return new FragmentProductWishlistBinding((ConstraintLayout) rootView, avatarView,
          isPublicImageView, layoutUserInfo, loadingProgressbar, nameTextView, notSuccessIcon,
          notSuccessLinearLayout, notSuccessResultTextView, retryButton, titleNameTextView, toolbar,
          wishListRecyclerView, wishListShareImageView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so an id from R.id.toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
