package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.price.PriceFilterView;

/**
 * parentConstrain and getRoot are the same LinearLayout; fragmentFilterPriceView is the only view
 * that can be missing.
 */
public final class FragmentDynamicFacetsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceFilterView fragmentFilterPriceView;

  @NonNull
  public final LinearLayout parentConstrain;

  private FragmentDynamicFacetsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull PriceFilterView fragmentFilterPriceView, @NonNull LinearLayout parentConstrain) {
    this.rootView = rootView;
    this.fragmentFilterPriceView = fragmentFilterPriceView;
    this.parentConstrain = parentConstrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFacetsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFacetsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_facets_price, parent, false);
    // true here with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFacetsPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fragment_filter_price_view;
      // A view with this id that is not a PriceFilterView throws ClassCastException here instead
      // of the missing-view error.
      PriceFilterView fragmentFilterPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterPriceView == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing price view is reported before a root that is not a
      // LinearLayout.
      LinearLayout parentConstrain = (LinearLayout) rootView;

      return new FragmentDynamicFacetsPriceBinding((LinearLayout) rootView, fragmentFilterPriceView,
          parentConstrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
