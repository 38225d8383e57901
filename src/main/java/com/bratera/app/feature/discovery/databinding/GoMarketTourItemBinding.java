/*
 * Binds the go_market_tour_item layout, exposing its two AppCompatTextViews, goToMarketTour and
 * txtForMoreStory, on a ConstraintLayout root. inflate builds the tree from the resource and calls
 * bind. bind looks up both views and returns a binding only when both exist. Otherwise it throws,
 * naming the first missing one.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class GoMarketTourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goToMarketTour;

  @NonNull
  public final AppCompatTextView txtForMoreStory;

  private GoMarketTourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goToMarketTour, @NonNull AppCompatTextView txtForMoreStory) {
    this.rootView = rootView;
    this.goToMarketTour = goToMarketTour;
    this.txtForMoreStory = txtForMoreStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoMarketTourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoMarketTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.go_market_tour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoMarketTourItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // goToMarketTour is checked first, so if both views are missing the error names goToMarketTour
    // only.
    missingId: {
      id = R.id.goToMarketTour;
      AppCompatTextView goToMarketTour = ViewBindings.findChildViewById(rootView, id);
      if (goToMarketTour == null) {
        break missingId;
      }

      id = R.id.txtForMoreStory;
      AppCompatTextView txtForMoreStory = ViewBindings.findChildViewById(rootView, id);
      if (txtForMoreStory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new GoMarketTourItemBinding((ConstraintLayout) rootView, goToMarketTour,
          txtForMoreStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
