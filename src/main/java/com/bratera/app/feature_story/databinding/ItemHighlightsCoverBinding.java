/*
 * Gives typed access to the item_highlights_cover layout: a single AppCompatImageView under a
 * ConstraintLayout root. bind requires that one image. If it is found the binding is returned;
 * otherwise the exception names R.id.highlightPicImageview, the only id the block ever holds.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

public final class ItemHighlightsCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView highlightPicImageview;

  /**
   * The root ConstraintLayout again, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  private ItemHighlightsCoverBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHighlightsCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_highlights_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.highlightPicImageview;
      AppCompatImageView highlightPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPicImageview == null) {
        break missingId;
      }

      // The cast comes after the single lookup, so an absent image is reported ahead of a root
      // that is not a ConstraintLayout.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      return new ItemHighlightsCoverBinding((ConstraintLayout) rootView, highlightPicImageview,
          itemCategoriesParentLinearlayout);
    }
    // Resolves the id to its resource name, so the message shows the layout's id name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
