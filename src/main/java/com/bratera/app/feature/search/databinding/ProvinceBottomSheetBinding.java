/*
 * Binds the province_bottom_sheet layout by inflating or accepting a root view, finding a header
 * view and a RecyclerView beneath it, and wrapping them with the root in one immutable holder.
 * Both inflate overloads lead into bind, so every instance passes bind's lookups and its root
 * cast.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;

public final class ProvinceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSBottomSheetHeaderView headerBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private ProvinceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSBottomSheetHeaderView headerBottomSheet,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBottomSheet = headerBottomSheet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached; use
    // the three-argument form to keep a parent's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.province_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.headerBottomSheet;
      BSBottomSheetHeaderView headerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException once both children have been found.
      return new ProvinceBottomSheetBinding((ConstraintLayout) rootView, headerBottomSheet,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
