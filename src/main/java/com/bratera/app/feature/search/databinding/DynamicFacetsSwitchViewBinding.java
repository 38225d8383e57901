/*
 * View binding for a ConstraintLayout row with a divider, a switch and a title. bind looks up the
 * three child ids in order and throws with the resource name of the first one missing. It also
 * exposes the root a second time as parentConstrain. Inflation never attaches directly; the view
 * is added to the parent only on request.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class DynamicFacetsSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleTextView;

  private DynamicFacetsSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull ConstraintLayout parentConstrain,
      @NonNull SwitchCompat switchView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.parentConstrain = parentConstrain;
    this.switchView = switchView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetsSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_facets_switch_view, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetsSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup here: parentConstrain is the root cast to ConstraintLayout, the same object that
      // getRoot returns.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both root casts assume the layout's top element is a ConstraintLayout.
      return new DynamicFacetsSwitchViewBinding((ConstraintLayout) rootView, divider,
          parentConstrain, switchView, titleTextView);
    }
    // Converts the id to its resource name so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
