package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

/**
 * parentConstrain and getRoot are the same LinearLayout. recycler, tagsLayout and tagsScrollView
 * must all be present.
 */
public final class FragmentDynamicFacetsCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentConstrain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final HorizontalScrollView tagsScrollView;

  private FragmentDynamicFacetsCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentConstrain, @NonNull RecyclerView recycler,
      @NonNull LinearLayout tagsLayout, @NonNull HorizontalScrollView tagsScrollView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.recycler = recycler;
    this.tagsLayout = tagsLayout;
    this.tagsScrollView = tagsScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFacetsCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFacetsCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_facets_city, parent, false);
    // true here with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFacetsCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException before any child is checked.
      LinearLayout parentConstrain = (LinearLayout) rootView;

      // Checked in the order recycler, tagsLayout, tagsScrollView; only the first absent one is
      // reported.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsScrollView;
      HorizontalScrollView tagsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagsScrollView == null) {
        break missingId;
      }

      return new FragmentDynamicFacetsCityBinding((LinearLayout) rootView, parentConstrain, recycler,
          tagsLayout, tagsScrollView);
    }
    // id holds the id of the absent view, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
