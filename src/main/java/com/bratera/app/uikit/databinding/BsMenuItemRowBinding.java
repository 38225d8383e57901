/*
 * Binds the bs_menu_item_row layout to typed fields for its four required children: a description
 * text, an icon image, the icon's wrapping layout and a title text. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks the children up by id and stores them with
 * the root in a holder whose fields never change. getRoot hands back the ConstraintLayout that a
 * caller places on screen.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsMenuItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayoutCompat iconLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BsMenuItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView descriptionTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull LinearLayoutCompat iconLinearLayout, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.iconLinearLayout = iconLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit that
    // container. Attaching happens on the next lines, so attachToParent true needs a non-null
    // parent for addView to succeed.
    View root = inflater.inflate(R.layout.bs_menu_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMenuItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconLinearLayout;
      LinearLayoutCompat iconLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, but only
      // after all four lookups have found their views.
      return new BsMenuItemRowBinding((ConstraintLayout) rootView, descriptionTextView, iconImageView,
          iconLinearLayout, titleTextView);
    }
    // The int id becomes its resource entry name for the error message. If iconImageView and
    // titleTextView are both absent, only iconImageView is reported, because the checks stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
