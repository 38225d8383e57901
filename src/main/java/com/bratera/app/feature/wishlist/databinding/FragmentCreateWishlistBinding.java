/*
 * Maps the fragment_create_wishlist layout onto typed fields: a BSButton, a BSTextField input, a
 * SwitchCompat inside its own ConstraintLayout, back and close images, title views, a Guideline,
 * and a line image, all under a ConstraintLayout root. Either inflate overload produces the view
 * tree and calls bind, which resolves the eleven children in declaration order. A single absent
 * child makes bind throw with that child's resource name, so a returned binding always has every
 * field set.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textfield.BSTextField;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FragmentCreateWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton createWishListButton;

  /**
   * Typed the same as the root, yet it is a separate child found by its own ID, not the root view.
   */
  @NonNull
  public final ConstraintLayout createWishListPublicConstrainLayout;

  @NonNull
  public final SwitchCompat createWishListPublicSwitch;

  @NonNull
  public final BSTextField customInputLayout;

  /**
   * Guideline is a ConstraintLayout helper view; it is still looked up and required like the
   * visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout rltlytTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final BSTextView txtTitle;

  private FragmentCreateWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton createWishListButton,
      @NonNull ConstraintLayout createWishListPublicConstrainLayout,
      @NonNull SwitchCompat createWishListPublicSwitch, @NonNull BSTextField customInputLayout,
      @NonNull Guideline guideline, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull ImageView line, @NonNull RelativeLayout rltlytTitle, @NonNull TextView title,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.createWishListButton = createWishListButton;
    this.createWishListPublicConstrainLayout = createWishListPublicConstrainLayout;
    this.createWishListPublicSwitch = createWishListPublicSwitch;
    this.customInputLayout = customInputLayout;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.line = line;
    this.rltlytTitle = rltlytTitle;
    this.title = title;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_wishlist, parent, false);
    // Attaching after inflation keeps the return value of inflater.inflate as the new root rather
    // than the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWishlistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.createWishListButton;
      BSButton createWishListButton = ViewBindings.findChildViewById(rootView, id);
      if (createWishListButton == null) {
        break missingId;
      }

      id = R.id.createWishListPublicConstrainLayout;
      // findChildViewById is generic, so its result is cast to ConstraintLayout on assignment; a
      // different view type at this ID would throw ClassCastException.
      ConstraintLayout createWishListPublicConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (createWishListPublicConstrainLayout == null) {
        break missingId;
      }

      id = R.id.createWishListPublicSwitch;
      SwitchCompat createWishListPublicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createWishListPublicSwitch == null) {
        break missingId;
      }

      id = R.id.custom_input_layout;
      BSTextField customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rltlyt_title;
      RelativeLayout rltlytTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // title and txt_title are distinct IDs with different types, TextView and BSTextView, and
      // both must be present.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast demands a
      // ConstraintLayout at the top of the layout.
      return new FragmentCreateWishlistBinding((ConstraintLayout) rootView, createWishListButton,
          createWishListPublicConstrainLayout, createWishListPublicSwitch, customInputLayout,
          guideline, imgBack, imgClose, line, rltlytTitle, title, txtTitle);
    }
    // id is left at the value set just before the failing lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
