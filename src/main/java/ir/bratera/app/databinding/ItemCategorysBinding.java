/*
 * Binds item_categorys to a ConstraintLayout root and five more views: an inner ConstraintLayout,
 * a line image, a picture image, a title text and a LinearLayout. inflate parses the layout and
 * passes its root to bind. bind finds the children by ID in a fixed order and throws on the first
 * one absent. itemCategoriesParentLinearlayout is not searched for; bind sets it to the root, so
 * that field and getRoot return the same object.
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

public final class ItemCategorysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found by ID beneath the root and is a different view from the root, although both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesConstrainlayout;

  @NonNull
  public final ImageView itemCategoriesLine;

  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final ImageView itemCategoriesPicImageview;

  @NonNull
  public final TextView itemCategoriesTitleTextview;

  @NonNull
  public final LinearLayout linear;

  private ItemCategorysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesConstrainlayout, @NonNull ImageView itemCategoriesLine,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull ImageView itemCategoriesPicImageview, @NonNull TextView itemCategoriesTitleTextview,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.itemCategoriesConstrainlayout = itemCategoriesConstrainlayout;
    this.itemCategoriesLine = itemCategoriesLine;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.itemCategoriesPicImageview = itemCategoriesPicImageview;
    this.itemCategoriesTitleTextview = itemCategoriesTitleTextview;
    this.linear = linear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. Attachment is left to
    // the addView call below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_categorys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorysBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup, so after a break it holds the ID of the first missing view. For
    // example, a layout without itemCategoriesLine breaks at the second check with id set to
    // R.id.itemCategoriesLine.
    missingId: {
      id = R.id.itemCategoriesConstrainlayout;
      ConstraintLayout itemCategoriesConstrainlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriesConstrainlayout == null) {
        break missingId;
      }

      id = R.id.itemCategoriesLine;
      ImageView itemCategoriesLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriesLine == null) {
        break missingId;
      }

      // The root view itself is the parent layout
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      // The parent layout needs no lookup or null check, so a missing view can only be one of the
      // five IDs searched for.
      id = R.id.itemCategoriesPicImageview;
      ImageView itemCategoriesPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriesPicImageview == null) {
        break missingId;
      }

      id = R.id.itemCategoriesTitleTextview;
      TextView itemCategoriesTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriesTitleTextview == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The first argument and itemCategoriesParentLinearlayout are the same rootView cast, so a
      // root of any other type fails with ClassCastException.
      return new ItemCategorysBinding((ConstraintLayout) rootView, itemCategoriesConstrainlayout,
          itemCategoriesLine, itemCategoriesParentLinearlayout, itemCategoriesPicImageview,
          itemCategoriesTitleTextview, linear);
    }
    // getResourceName turns the saved ID into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
