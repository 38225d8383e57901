/*
 * Gives typed access to the item_highlights layout: an AppCompatImageView and a title TextView
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires both
 * children and returns a binding, or throws naming the first one that is absent.
 */
package com.bratera.app.feature_story.databinding;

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

import com.bratera.app.feature_story.R;

public final class ItemHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView highlightPicImageview;

  @NonNull
  public final TextView highlightTitleTextview;

  /**
   * Holds the root ConstraintLayout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  private ItemHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView highlightPicImageview,
      @NonNull TextView highlightTitleTextview,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout) {
    this.rootView = rootView;
    this.highlightPicImageview = highlightPicImageview;
    this.highlightTitleTextview = highlightTitleTextview;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the absent view; e.g. a missing
    // title gives R.id.highlightTitleTextview for the message.
    missingId: {
      id = R.id.highlightPicImageview;
      AppCompatImageView highlightPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPicImageview == null) {
        break missingId;
      }

      id = R.id.highlightTitleTextview;
      TextView highlightTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleTextview == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a wrong root
      // type would be.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      return new ItemHighlightsBinding((ConstraintLayout) rootView, highlightPicImageview,
          highlightTitleTextview, itemCategoriesParentLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
