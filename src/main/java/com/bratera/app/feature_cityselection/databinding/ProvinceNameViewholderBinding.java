/*
 * Inflates the province-name row layout and keeps typed references to its root ConstraintLayout
 * and its title text view, so callers can set the text without repeated view lookups. Both inflate
 * overloads first inflate the layout detached, then add it to the parent if asked. Both end in
 * bind, which checks that the title view exists before it builds the holder.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_cityselection.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProvinceNameViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView txtTitle;

  private ProvinceNameViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceNameViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceNameViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the root stays
    // detached. When attachToParent is true, parent must be non-null or the addView call below
    // throws.
    View root = inflater.inflate(R.layout.province_name_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceNameViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path. id keeps the last id
    // looked up, so the error message names the view that was absent.
    missingId: {
      id = R.id.txtTitle;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ProvinceNameViewholderBinding((ConstraintLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
