package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

/**
 * View binding for filter_item_tag. The root ConstraintLayout is exposed twice: through getRoot
 * and as filterItemTagParentConstrainlayout.
 */
public final class FilterItemTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterItemCountTextview;

  @NonNull
  public final AppCompatCheckBox filterItemTagCheckbox;

  @NonNull
  public final ConstraintLayout filterItemTagParentConstrainlayout;

  @NonNull
  public final TextView filterItemTitleTextview;

  private FilterItemTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterItemCountTextview, @NonNull AppCompatCheckBox filterItemTagCheckbox,
      @NonNull ConstraintLayout filterItemTagParentConstrainlayout,
      @NonNull TextView filterItemTitleTextview) {
    this.rootView = rootView;
    this.filterItemCountTextview = filterItemCountTextview;
    this.filterItemTagCheckbox = filterItemTagCheckbox;
    this.filterItemTagParentConstrainlayout = filterItemTagParentConstrainlayout;
    this.filterItemTitleTextview = filterItemTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand still lets the parent supply layout
    // params. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.filter_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTagsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.filterItemCountTextview;
      TextView filterItemCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterItemCountTextview == null) {
        break missingId;
      }

      id = R.id.filterItemTagCheckbox;
      AppCompatCheckBox filterItemTagCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTagCheckbox == null) {
        break missingId;
      }

      // The root itself carries this id, so there is no lookup and no null check. A root that is
      // not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout filterItemTagParentConstrainlayout = (ConstraintLayout) rootView;

      id = R.id.filterItemTitleTextview;
      TextView filterItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTitleTextview == null) {
        break missingId;
      }

      return new FilterItemTagsBinding((ConstraintLayout) rootView, filterItemCountTextview,
          filterItemTagCheckbox, filterItemTagParentConstrainlayout, filterItemTitleTextview);
    }
    // id still holds the lookup that failed, because every successful step overwrites it before
    // moving on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
