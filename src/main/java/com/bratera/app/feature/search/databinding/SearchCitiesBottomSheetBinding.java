/*
 * Binds the search_cities_bottom_sheet layout: a MaterialButton, a close image, a footer
 * LinearLayout, a line ImageView, a RecyclerView and a title text view, all under a
 * ConstraintLayout root. bind checks the six IDs in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it, and builds the immutable holder only when
 * all six are found. The inflate overloads just produce the root and pass it to bind.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.google.android.material.button.MaterialButton;

public final class SearchCitiesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView line;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SearchCitiesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton apply, @NonNull AppCompatImageView closeBottomSheet,
      @NonNull LinearLayout footer, @NonNull ImageView line, @NonNull RecyclerView rvCities,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.apply = apply;
    this.closeBottomSheet = closeBottomSheet;
    this.footer = footer;
    this.line = line;
    this.rvCities = rvCities;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_cities_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCitiesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // The resource ID is close_bottom_sheet while the field is closeBottomSheet; the same
      // snake_case to camelCase pairing holds for rv_cities and title_bottom_sheet.
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new SearchCitiesBottomSheetBinding((ConstraintLayout) rootView, apply,
          closeBottomSheet, footer, line, rvCities, titleBottomSheet);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
