/*
 * Gives typed access to the delete_edit_wish_list_bottom_sheet layout, which holds two
 * AppCompatTextView children and one ImageView under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind finds the three children by id in order and builds this
 * object, or throws a NullPointerException naming the first id not found.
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
    // attach is false so the layout root comes back for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.delete_edit_wish_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteEditWishListBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnDeleteList;
      AppCompatTextView btnDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteList == null) {
        break missingId;
      }

      id = R.id.btnEditList;
      AppCompatTextView btnEditList = ViewBindings.findChildViewById(rootView, id);
      if (btnEditList == null) {
        break missingId;
      }

      // line is the last lookup, so it is reported missing only when both text views were found.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast runs after all three lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DeleteEditWishListBottomSheetBinding((ConstraintLayout) rootView, btnDeleteList,
          btnEditList, line);
    }
    // Example: a missing btnEditList leaves id at R.id.btnEditList, giving a message ending in
    // id/btnEditList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
