/*
 * Binds the item_story layout: an ImageView, an AppCompatImageView and a TextView under a
 * ConstraintLayout root, with the root also stored as itemCategoriesParentLinearlayout. inflate
 * produces the tree and calls bind, which looks up the three children in order. bind builds the
 * binding only if all three are present, and otherwise throws with the name of the first missing
 * id.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addStoryImageView;

  /**
   * The same ConstraintLayout as rootView. It is assigned from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final AppCompatImageView storyPicImageview;

  @NonNull
  public final TextView storyTitleTextview;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addStoryImageView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull AppCompatImageView storyPicImageview, @NonNull TextView storyTitleTextview) {
    this.rootView = rootView;
    this.addStoryImageView = addStoryImageView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.storyPicImageview = storyPicImageview;
    this.storyTitleTextview = storyTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back. If attachToParent is true, the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.addStoryImageView;
      ImageView addStoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (addStoryImageView == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not touch id, so a later miss still reports
      // its own id. A root of another type throws ClassCastException before storyPicImageview is
      // searched.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      id = R.id.storyPicImageview;
      AppCompatImageView storyPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (storyPicImageview == null) {
        break missingId;
      }

      id = R.id.storyTitleTextview;
      TextView storyTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTextview == null) {
        break missingId;
      }

      return new ItemStoryBinding((ConstraintLayout) rootView, addStoryImageView,
          itemCategoriesParentLinearlayout, storyPicImageview, storyTitleTextview);
    }
    // Example: with addStoryImageView and storyPicImageview present but storyTitleTextview absent,
    // the break comes from the last check and the message names storyTitleTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
