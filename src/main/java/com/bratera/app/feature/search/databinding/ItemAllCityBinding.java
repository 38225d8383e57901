/*
 * Maps the views of the item_all_city layout, a ConstraintLayout with a CheckBox and two
 * TextViews, onto typed final fields, either by inflating the layout or by binding an existing
 * tree. bind finds all three children by ID and otherwise throws, naming the first missing one.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemAllCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemAllCitiesCheckbox;

  @NonNull
  public final TextView itemAllCitiesCountTextview;

  @NonNull
  public final TextView itemAllCitiesTitleTextview;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ItemAllCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemAllCitiesCheckbox, @NonNull TextView itemAllCitiesCountTextview,
      @NonNull TextView itemAllCitiesTitleTextview) {
    this.rootView = rootView;
    this.itemAllCitiesCheckbox = itemAllCitiesCheckbox;
    this.itemAllCitiesCountTextview = itemAllCitiesCountTextview;
    this.itemAllCitiesTitleTextview = itemAllCitiesTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static ItemAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned; when attachToParent is
    // true it is added to parent next, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains the three IDs below.
   */
  @NonNull
  public static ItemAllCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_all_cities_checkbox;
      CheckBox itemAllCitiesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCitiesCheckbox == null) {
        break missingId;
      }

      id = R.id.item_all_cities_count_textview;
      TextView itemAllCitiesCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCitiesCountTextview == null) {
        break missingId;
      }

      // The ID has a capital T (item_all_cities_Title_textview), yet the field is
      // itemAllCitiesTitleTextview, because the field name is the camel-case form of the ID.
      id = R.id.item_all_cities_Title_textview;
      TextView itemAllCitiesTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCitiesTitleTextview == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAllCityBinding((ConstraintLayout) rootView, itemAllCitiesCheckbox,
          itemAllCitiesCountTextview, itemAllCitiesTitleTextview);
    }
    // id still holds the ID whose lookup failed, for example R.id.item_all_cities_count_textview
    // if only the count view is absent, and it is reported as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
