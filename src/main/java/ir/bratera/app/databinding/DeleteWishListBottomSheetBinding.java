/*
 * Gives typed access to the delete_wish_list_bottom_sheet layout: two CustomButtonLayout children,
 * an ImageView and two AppCompatTextViews under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind finds the five children by id in order and builds this object,
 * or throws a NullPointerException naming the first id it could not find.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

public final class DeleteWishListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CustomButtonLayout; a view with this id of any other class throws
   * ClassCastException in bind rather than the missing-view error.
   */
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
    // With a null parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteWishListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the layout root that bind needs; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.delete_wish_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteWishListBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      CustomButtonLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // Runs only after all five lookups succeed; the root cast throws ClassCastException for any
      // root other than ConstraintLayout.
      return new DeleteWishListBottomSheetBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          line, titleBottomSheet, txtShareReview);
    }
    // Example: with txt_share_review absent and the rest present, id is R.id.txt_share_review and
    // the message ends in id/txt_share_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
