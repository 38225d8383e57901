/*
 * Gives typed access to the bs_sheet_row layout: an icon image, the layout that holds it and a
 * title text. The inflate overloads create the tree from the layout and pass its root to bind.
 * bind finds the three required children by id and keeps them, with the root, in final fields. The
 * layout has no description view, so unlike the menu item row this holder carries exactly three
 * children.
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

public final class BsSheetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayoutCompat iconLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BsSheetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull LinearLayoutCompat iconLinearLayout,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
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
  public static BsSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is built without parent-supplied layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated row itself and not
    // the parent. When attachToParent is true, the row is added explicitly, which fails if parent
    // is null.
    View root = inflater.inflate(R.layout.bs_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSheetRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Casting the root to ConstraintLayout makes bind reject a view of another root type with
      // ClassCastException.
      return new BsSheetRowBinding((ConstraintLayout) rootView, iconImageView, iconLinearLayout,
          titleTextView);
    }
    // The name reported is the first of the three ids that was not found, checked in the order
    // icon, icon layout, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
