/*
 * Maps the item_product_menu_item layout onto typed fields: the LinearLayout root and one title
 * text view inside it. Inflating ends in bind. bind needs only that text view by lookup and
 * throws, naming its id, when it is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProductMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly; getRoot returns it as well.
   */
  @NonNull
  public final LinearLayout itemProductMenuItemLayoutLinearlayout;

  @NonNull
  public final TextView itemProductMenuItemTitleTextview;

  private ItemProductMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemProductMenuItemLayoutLinearlayout,
      @NonNull TextView itemProductMenuItemTitleTextview) {
    this.rootView = rootView;
    this.itemProductMenuItemLayoutLinearlayout = itemProductMenuItemLayoutLinearlayout;
    this.itemProductMenuItemTitleTextview = itemProductMenuItemTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lets the inflater build suitable layout
    // params, and a non-null parent is required when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_product_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only below the view it is
      // given. The cast throws ClassCastException when the root is not a LinearLayout, before any
      // lookup runs.
      LinearLayout itemProductMenuItemLayoutLinearlayout = (LinearLayout) rootView;

      id = R.id.item_product_menu_item_Title_textview;
      TextView itemProductMenuItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemProductMenuItemTitleTextview == null) {
        break missingId;
      }

      return new ItemProductMenuItemBinding((LinearLayout) rootView,
          itemProductMenuItemLayoutLinearlayout, itemProductMenuItemTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
