/*
 * Binds the home_item_category layout: a ConstraintLayout root with a CardView, an image and a
 * title text. Both inflate methods build the view tree and hand it to bind. bind casts the root
 * into one field and finds the other three children by id before calling the private constructor.
 * itemCategoriesParentLinearlayout and getRoot return the same ConstraintLayout object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class HomeItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final CardView itemCategoryHomeCardview;

  @NonNull
  public final ImageView itemCategoryHomePicImageview;

  @NonNull
  public final TextView itemCategoryHomeTitleTextview;

  /**
   * Private, so instances come only from bind, which has checked each looked-up child for null.
   */
  private HomeItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull CardView itemCategoryHomeCardview, @NonNull ImageView itemCategoryHomePicImageview,
      @NonNull TextView itemCategoryHomeTitleTextview) {
    this.rootView = rootView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.itemCategoryHomeCardview = itemCategoryHomeCardview;
    this.itemCategoryHomePicImageview = itemCategoryHomePicImageview;
    this.itemCategoryHomeTitleTextview = itemCategoryHomeTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams. Passing attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.home_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCategoryBinding bind(@NonNull View rootView) {
    // Only the three id lookups below set this. The root cast needs no id.
    int id;
    missingId: {
      // Assigned first and never null-checked, because the root itself is the container. A root of
      // another class fails with ClassCastException before any lookup runs.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      id = R.id.itemCategoryHomeCardview;
      CardView itemCategoryHomeCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryHomeCardview == null) {
        break missingId;
      }

      id = R.id.itemCategoryHomePicImageview;
      ImageView itemCategoryHomePicImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryHomePicImageview == null) {
        break missingId;
      }

      id = R.id.itemCategoryHomeTitleTextview;
      TextView itemCategoryHomeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryHomeTitleTextview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container field.
      return new HomeItemCategoryBinding((ConstraintLayout) rootView,
          itemCategoriesParentLinearlayout, itemCategoryHomeCardview, itemCategoryHomePicImageview,
          itemCategoryHomeTitleTextview);
    }
    // Example: if the title view is missing, the card and image lookups pass, id is
    // R.id.itemCategoryHomeTitleTextview, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
