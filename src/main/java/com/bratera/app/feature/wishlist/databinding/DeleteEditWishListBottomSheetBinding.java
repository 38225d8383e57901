/*
 * Wraps the delete_edit_wish_list_bottom_sheet layout, exposing its two AppCompatTextView actions
 * and an ImageView named line beneath a ConstraintLayout root. Inflation goes through the
 * three-argument inflate, which hands the root to bind; bind resolves each child once, in the
 * order delete, edit, line, and either returns a fully populated binding or throws.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;

public final class DeleteEditWishListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteList;

  @NonNull
  public final AppCompatTextView btnEditList;

  @NonNull
  public final ImageView line;

  private DeleteEditWishListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDeleteList, @NonNull AppCompatTextView btnEditList,
      @NonNull ImageView line) {
    this.rootView = rootView;
    this.btnDeleteList = btnDeleteList;
    this.btnEditList = btnEditList;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteEditWishListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteEditWishListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_edit_wish_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteEditWishListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.btnDeleteList;
      // findChildViewById searches each of the root's children and their descendants but not the
      // root itself, so an ID placed on the root view would count as missing.
      AppCompatTextView btnDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteList == null) {
        break missingId;
      }

      id = R.id.btnEditList;
      AppCompatTextView btnEditList = ViewBindings.findChildViewById(rootView, id);
      if (btnEditList == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // would fail here with ClassCastException rather than at the lookups.
      return new DeleteEditWishListBottomSheetBinding((ConstraintLayout) rootView, btnDeleteList,
          btnEditList, line);
    }
    // Only reachable through a break, so id is the first unresolved ID; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
