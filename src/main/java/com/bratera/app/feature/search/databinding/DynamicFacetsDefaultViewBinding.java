/*
 * View binding for a ConstraintLayout row with a divider image, a title text and a data text. bind
 * searches the three ids in order and stops at the first one that is absent, so the error names
 * only that one. The inflate overloads create the layout unattached and add it to the parent only
 * when asked.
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

public final class DynamicFacetsDefaultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView div;

  @NonNull
  public final TextView filterDataTextView;

  @NonNull
  public final TextView titleTextView;

  private DynamicFacetsDefaultViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView div,
      @NonNull TextView filterDataTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.div = div;
    this.filterDataTextView = filterDataTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetsDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetsDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_facets_default_view, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetsDefaultViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.filterDataTextView;
      TextView filterDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDataTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check; a different root type throws ClassCastException.
      return new DynamicFacetsDefaultViewBinding((ConstraintLayout) rootView, div,
          filterDataTextView, titleTextView);
    }
    // Resolves the failing id to its resource name for the message; for example, a missing title
    // view is reported by that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
