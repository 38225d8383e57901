/*
 * Binds the item_sort_bottom_sheet layout: a ConstraintLayout root with an image view and a title
 * text. bind takes the root itself as itemSortBottomSheetLayoutConstraintlayout, then finds the
 * image and title by id. It returns a binding only when both are present; otherwise it throws with
 * the resource name of the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemSortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view, not a child; bind fills it from the cast of rootView, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemSortBottomSheetLayoutConstraintlayout;

  @NonNull
  public final AppCompatImageView itemSortBottomSheetRadioImageview;

  @NonNull
  public final TextView itemSortBottomSheetTitleTextview;

  private ItemSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSortBottomSheetLayoutConstraintlayout,
      @NonNull AppCompatImageView itemSortBottomSheetRadioImageview,
      @NonNull TextView itemSortBottomSheetTitleTextview) {
    this.rootView = rootView;
    this.itemSortBottomSheetLayoutConstraintlayout = itemSortBottomSheetLayoutConstraintlayout;
    this.itemSortBottomSheetRadioImageview = itemSortBottomSheetRadioImageview;
    this.itemSortBottomSheetTitleTextview = itemSortBottomSheetTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach and the parent only supplies layout
    // params. The addView below performs the attach when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException first. id is only read after a break, by which
      // point a lookup has set it.
      ConstraintLayout itemSortBottomSheetLayoutConstraintlayout = (ConstraintLayout) rootView;

      id = R.id.item_sort_bottom_sheet_radio_imageview;
      AppCompatImageView itemSortBottomSheetRadioImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSortBottomSheetRadioImageview == null) {
        break missingId;
      }

      id = R.id.item_sort_bottom_sheet_title_textview;
      TextView itemSortBottomSheetTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSortBottomSheetTitleTextview == null) {
        break missingId;
      }

      return new ItemSortBottomSheetBinding((ConstraintLayout) rootView,
          itemSortBottomSheetLayoutConstraintlayout, itemSortBottomSheetRadioImageview,
          itemSortBottomSheetTitleTextview);
    }
    // With the image present but the title missing, id holds
    // R.id.item_sort_bottom_sheet_title_textview here, and that entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
