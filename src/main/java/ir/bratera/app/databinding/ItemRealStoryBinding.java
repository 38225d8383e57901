/*
 * Maps the item_real_story layout onto typed fields: an add image, a picture image and a title
 * text under a ConstraintLayout root, which is also exposed as a public field. Inflating ends in
 * bind. bind looks up the children in a fixed order and constructs the binding only when all three
 * exist; otherwise it throws naming the first absent id.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;

public final class ItemRealStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addStoryImageView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final AppCompatImageView storyPicImageview;

  @NonNull
  public final TextView storyTitleTextview;

  private ItemRealStoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRealStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent lets the inflater give the root fitting layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_real_story, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.addStoryImageView;
      ImageView addStoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (addStoryImageView == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is bound by cast. This runs
      // only after addStoryImageView was found, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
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

      return new ItemRealStoryBinding((ConstraintLayout) rootView, addStoryImageView,
          itemCategoriesParentLinearlayout, storyPicImageview, storyTitleTextview);
    }
    // id still holds the last id checked, so the message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
