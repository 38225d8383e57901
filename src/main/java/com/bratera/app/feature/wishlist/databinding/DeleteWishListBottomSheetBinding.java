/*
 * Holds typed references into the delete_wish_list_bottom_sheet layout: two CustomButtonLayout
 * buttons, an ImageView line, and two AppCompatTextView labels under a ConstraintLayout root.
 * Callers create it through inflate or, for an already-inflated view, directly through bind. bind
 * checks all five children in declaration order and returns only when every one is present, so
 * each public field is non-null for the life of the object.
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

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.feature.wishlist.R;

public final class DeleteWishListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnCancel;

  @NonNull
  public final CustomButtonLayout btnDelete;

  @NonNull
  public final ImageView line;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  @NonNull
  public final AppCompatTextView txtShareReview;

  private DeleteWishListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnCancel, @NonNull CustomButtonLayout btnDelete,
      @NonNull ImageView line, @NonNull AppCompatTextView titleBottomSheet,
      @NonNull AppCompatTextView txtShareReview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.line = line;
    this.titleBottomSheet = titleBottomSheet;
    this.txtShareReview = txtShareReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteWishListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for standalone inflation; the result has no parent and must be attached by
    // the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteWishListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_wish_list_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, so callers that pass true must also pass the target
      // ViewGroup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteWishListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      CustomButtonLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both btnCancel and btnDelete were absent,
      // the message would name btnCancel, since the first failure breaks out.
      id = R.id.btnDelete;
      CustomButtonLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_share_review;
      AppCompatTextView txtShareReview = ViewBindings.findChildViewById(rootView, id);
      if (txtShareReview == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor receives only non-null views.
      return new DeleteWishListBottomSheetBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          line, titleBottomSheet, txtShareReview);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
