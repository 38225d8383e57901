/*
 * Binds the item_account_gift layout, a LinearLayout row, to typed fields so callers can set its
 * icons and title without repeated lookups. A caller builds the tree through inflate or supplies
 * one to bind. bind resolves the four inner views and the title by id, takes the root itself as
 * itemAccountParentLinear, and constructs the holder only when nothing was absent. When a lookup
 * fails, it throws an exception naming that id. getRoot returns the row for placing in a parent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout 'item_account_gift'.
 */
public final class ItemAccountGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ConstraintLayout itemAccountConstrainlayout;

  @NonNull
  public final ImageView itemAccountLineImageview;

  @NonNull
  public final ImageView itemAccountNextImageview;

  @NonNull
  public final LinearLayout itemAccountParentLinear;

  @NonNull
  public final TextView itemAccountTitleTextview;

  private ItemAccountGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull ConstraintLayout itemAccountConstrainlayout,
      @NonNull ImageView itemAccountLineImageview, @NonNull ImageView itemAccountNextImageview,
      @NonNull LinearLayout itemAccountParentLinear, @NonNull TextView itemAccountTitleTextview) {
    this.rootView = rootView;
    this.ic = ic;
    this.itemAccountConstrainlayout = itemAccountConstrainlayout;
    this.itemAccountLineImageview = itemAccountLineImageview;
    this.itemAccountNextImageview = itemAccountNextImageview;
    this.itemAccountParentLinear = itemAccountParentLinear;
    this.itemAccountTitleTextview = itemAccountTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned row carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the attach step below is driven by attachToParent
    // instead.
    View root = inflater.inflate(R.layout.item_account_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountGiftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ic, constraint layout, line image, next image, root cast, then title. The first
    // id found missing ends the block, for example itemAccountLineImageview when that view is
    // absent, even if later ones are absent too.
    missingId: {
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.itemAccountConstrainlayout;
      ConstraintLayout itemAccountConstrainlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountConstrainlayout == null) {
        break missingId;
      }

      id = R.id.itemAccountLineImageview;
      ImageView itemAccountLineImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountLineImageview == null) {
        break missingId;
      }

      id = R.id.itemAccountNextImageview;
      ImageView itemAccountNextImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNextImageview == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. A root that is not a LinearLayout
      // throws ClassCastException after ic, the constraint layout and both images were found, but
      // before the title is checked.
      LinearLayout itemAccountParentLinear = (LinearLayout) rootView;

      id = R.id.itemAccountTitleTextview;
      TextView itemAccountTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountTitleTextview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field is null.
      return new ItemAccountGiftBinding((LinearLayout) rootView, ic, itemAccountConstrainlayout,
          itemAccountLineImageview, itemAccountNextImageview, itemAccountParentLinear,
          itemAccountTitleTextview);
    }
    // Reports only the single id that stopped the block, not every view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
