/*
 * View binding for a category row: a LinearLayout root with three image views, title and count
 * texts, and a nested RecyclerView for subcategories. bind looks up six child ids in field order,
 * stops at the first one that is absent and throws with its resource name. The layoutParent field
 * needs no lookup because it is the root itself. The inflate overloads create the layout
 * unattached and add it to the parent only when asked, so a true attachToParent needs a non-null
 * parent.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class DynamicFacetsItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageExpand;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerSubCategory;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textcount;

  private DynamicFacetsItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageChecked, @NonNull AppCompatImageView imageExpand,
      @NonNull AppCompatImageView imgSelect, @NonNull LinearLayout layoutParent,
      @NonNull RecyclerView recyclerSubCategory, @NonNull TextView textTitle,
      @NonNull TextView textcount) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.imageExpand = imageExpand;
    this.imgSelect = imgSelect;
    this.layoutParent = layoutParent;
    this.recyclerSubCategory = recyclerSubCategory;
    this.textTitle = textTitle;
    this.textcount = textcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetsItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetsItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_facets_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetsItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first of the six ids whose view was not found, and views already
    // found are discarded.
    missingId: {
      id = R.id.imageChecked;
      AppCompatImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.imageExpand;
      AppCompatImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root doubles as layoutParent; this cast and the one in the constructor call both throw
      // if the root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.recyclerSubCategory;
      // The nested list is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView recyclerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubCategory == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textcount;
      TextView textcount = ViewBindings.findChildViewById(rootView, id);
      if (textcount == null) {
        break missingId;
      }

      return new DynamicFacetsItemCategoryBinding((LinearLayout) rootView, imageChecked,
          imageExpand, imgSelect, layoutParent, recyclerSubCategory, textTitle, textcount);
    }
    // Reached only after a break, so a successful bind never resolves a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
