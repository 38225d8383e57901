/*
 * Binds the bottom_sheet_product_item_menu layout, whose ConstraintLayout root must contain one
 * RecyclerView under the bottom_sheet_product_item_menu ID. Inflate builds the tree and passes its
 * root to bind, which returns a binding holding the root and the list, or throws when the list is
 * absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetProductItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetProductItemMenu;

  private BottomSheetProductItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetProductItemMenu) {
    this.rootView = rootView;
    this.bottomSheetProductItemMenu = bottomSheetProductItemMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned root is the layout's own; parent only
    // lends layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_product_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductItemMenuBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // With only one lookup, a break always leaves id at R.id.bottom_sheet_product_item_menu, so
    // the exception names that ID.
    missingId: {
      id = R.id.bottom_sheet_product_item_menu;
      RecyclerView bottomSheetProductItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetProductItemMenu == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BottomSheetProductItemMenuBinding((ConstraintLayout) rootView,
          bottomSheetProductItemMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
