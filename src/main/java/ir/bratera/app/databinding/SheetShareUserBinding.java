/*
 * Holds typed references to the views of the sheet_share_user layout: a divider, a list, a search
 * field with multi-token autocomplete, a title, and an error panel with a message, a loading
 * spinner and a retry button. inflate builds the layout and passes its root to bind, which looks
 * up each child by ID in a fixed order and fails on the first one absent. Callers then use the
 * public fields directly, and use getRoot to place the tree in a container.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or inflate and always reference views from one inflated tree.
 */
public final class SheetShareUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSheetSharetoconvesationDividerView;

  @NonNull
  public final RecyclerView bottomSheetSharetoconvesationInfinitlistview;

  @NonNull
  public final MultiAutoCompleteTextView bottomSheetSharetoconvesationSearchEdittext;

  @NonNull
  public final TextView bottomSheetSharetoconvesationTitleTextview;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final TextView errorResultTextview;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final Button retryButton;

  private SheetShareUserBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSheetSharetoconvesationDividerView,
      @NonNull RecyclerView bottomSheetSharetoconvesationInfinitlistview,
      @NonNull MultiAutoCompleteTextView bottomSheetSharetoconvesationSearchEdittext,
      @NonNull TextView bottomSheetSharetoconvesationTitleTextview,
      @NonNull LinearLayout errorLinearlayout, @NonNull TextView errorResultTextview,
      @NonNull ProgressBar loadingProgressbar, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.bottomSheetSharetoconvesationDividerView = bottomSheetSharetoconvesationDividerView;
    this.bottomSheetSharetoconvesationInfinitlistview = bottomSheetSharetoconvesationInfinitlistview;
    this.bottomSheetSharetoconvesationSearchEdittext = bottomSheetSharetoconvesationSearchEdittext;
    this.bottomSheetSharetoconvesationTitleTextview = bottomSheetSharetoconvesationTitleTextview;
    this.errorLinearlayout = errorLinearlayout;
    this.errorResultTextview = errorResultTextview;
    this.loadingProgressbar = loadingProgressbar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root's layout attributes then get no params from
   * a container, so the container it is later added to decides them.
   */
  @NonNull
  public static SheetShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached afterwards through
    // addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetShareUserBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so that after a break the error message names
    // exactly the view that was missing.
    int id;
    // Each lookup exits this labeled block on null; reaching the return means all eight children
    // were found.
    missingId: {
      id = R.id.bottom_sheet_sharetoconvesation_Divider_view;
      View bottomSheetSharetoconvesationDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSharetoconvesationDividerView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_sharetoconvesation_infinitlistview;
      RecyclerView bottomSheetSharetoconvesationInfinitlistview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSharetoconvesationInfinitlistview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_sharetoconvesation_search_edittext;
      MultiAutoCompleteTextView bottomSheetSharetoconvesationSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSharetoconvesationSearchEdittext == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_sharetoconvesation_title_textview;
      TextView bottomSheetSharetoconvesationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSharetoconvesationTitleTextview == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.error_result_textview;
      TextView errorResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorResultTextview == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would throw
      // ClassCastException here, after all lookups succeeded.
      return new SheetShareUserBinding((LinearLayout) rootView,
          bottomSheetSharetoconvesationDividerView, bottomSheetSharetoconvesationInfinitlistview,
          bottomSheetSharetoconvesationSearchEdittext, bottomSheetSharetoconvesationTitleTextview,
          errorLinearlayout, errorResultTextview, loadingProgressbar, retryButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing retry
    // button yields a message ending in id/retryButton rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
