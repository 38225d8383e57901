/*
 * Typed view binding for the cart item quantity button, whose root is a MaterialCardView holding a
 * label, minus and plus icons and a loading indicator. bind checks each child in field order and
 * throws naming the first missing one; both inflate overloads only inflate and then call bind.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.card.MaterialCardView;

public final class BsChangeCartItemQuantityButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BSTextView buttonText;

  @NonNull
  public final AppCompatImageView iconMinus;

  @NonNull
  public final AppCompatImageView iconPlus;

  /**
   * Refers to the same card as rootView; bind sets it from the root itself, not from a lookup.
   */
  @NonNull
  public final MaterialCardView parentLayout;

  @NonNull
  public final BSLoading progressBar;

  private BsChangeCartItemQuantityButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull BSTextView buttonText, @NonNull AppCompatImageView iconMinus,
      @NonNull AppCompatImageView iconPlus, @NonNull MaterialCardView parentLayout,
      @NonNull BSLoading progressBar) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.iconMinus = iconMinus;
    this.iconPlus = iconPlus;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsChangeCartItemQuantityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsChangeCartItemQuantityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.bs_change_cart_item_quantity_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsChangeCartItemQuantityButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonText;
      BSTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.iconMinus;
      AppCompatImageView iconMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconMinus == null) {
        break missingId;
      }

      id = R.id.iconPlus;
      AppCompatImageView iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      // No lookup here: the root itself is the parentLayout view, so id is left unchanged and this
      // step cannot break out; a root that is not a MaterialCardView throws ClassCastException
      // instead.
      MaterialCardView parentLayout = (MaterialCardView) rootView;

      id = R.id.progressBar;
      BSLoading progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BsChangeCartItemQuantityButtonBinding((MaterialCardView) rootView, buttonText,
          iconMinus, iconPlus, parentLayout, progressBar);
    }
    // Reached only through a break, with id holding the failed lookup, for example progressBar
    // when the loading view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
