/*
 * Maps the views of the item_all_provinc layout, a ConstraintLayout with a divider View, an
 * ImageView and two TextViews, onto typed final fields. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks up the four children by ID in order and creates the
 * object only when all are found; otherwise it throws, naming the first ID that is missing.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemAllProvincBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View since no narrower type is needed for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemFilterAllProvincesDownImageView;

  @NonNull
  public final TextView itemFilterAllProvincesTitleTextView;

  @NonNull
  public final TextView itemFilterCountTextView;

  private ItemAllProvincBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView itemFilterAllProvincesDownImageView,
      @NonNull TextView itemFilterAllProvincesTitleTextView,
      @NonNull TextView itemFilterCountTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemFilterAllProvincesDownImageView = itemFilterAllProvincesDownImageView;
    this.itemFilterAllProvincesTitleTextView = itemFilterAllProvincesTitleTextView;
    this.itemFilterCountTextView = itemFilterCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllProvincBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllProvincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's root comes back; when attachToParent
    // is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_all_provinc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a ConstraintLayout that contains divider and the three other IDs below.
   */
  @NonNull
  public static ItemAllProvincBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; if it fails, id already holds R.id.divider, so the error names the
      // divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_filter_all_provinces_down_imageView;
      ImageView itemFilterAllProvincesDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterAllProvincesDownImageView == null) {
        break missingId;
      }

      id = R.id.item_filter_all_provinces_Title_textView;
      TextView itemFilterAllProvincesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterAllProvincesTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_filter_count_textView;
      TextView itemFilterCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCountTextView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // all four children were found.
      return new ItemAllProvincBinding((ConstraintLayout) rootView, divider,
          itemFilterAllProvincesDownImageView, itemFilterAllProvincesTitleTextView,
          itemFilterCountTextView);
    }
    // Converts the last assigned ID into its resource name. For example, if only
    // item_filter_count_textView is absent, the first three lookups succeed and the message ends
    // in "id/item_filter_count_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
