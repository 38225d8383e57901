/*
 * Binds the item_highlight_cover layout, exposing one picture image view and the ConstraintLayout
 * root under two references. The root is both the private rootView behind getRoot and the public
 * itemCategoriesParentLinearlayout. Both inflate overloads route through bind, which needs only
 * highlightPicImageview to be present below the root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemHighlightCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the field of the same name in ItemHighlightBinding. Lookups are scoped to
   * each binding's own root, so the two never clash.
   */
  @NonNull
  public final AppCompatImageView highlightPicImageview;

  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  private ItemHighlightCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView highlightPicImageview,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout) {
    this.rootView = rootView;
    this.highlightPicImageview = highlightPicImageview;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. When attachToParent is true, the caller
    // must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_highlight_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightCoverBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.highlightPicImageview;
      AppCompatImageView highlightPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPicImageview == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since findChildViewById searches only
      // descendants and could never return it. The cast runs after the lookup, so an absent image
      // is reported first.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      return new ItemHighlightCoverBinding((ConstraintLayout) rootView, highlightPicImageview,
          itemCategoriesParentLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
