/*
 * Binds the search_city_bottom_sheet layout: a ConstraintLayout root holding an apply
 * MaterialButton, a close image, a footer LinearLayout, an ImageView named line, the rvCities
 * RecyclerView and a title text view. inflate builds the tree, optionally adds it to a parent,
 * then calls bind. bind finds the six children in a fixed order and builds the holder. If any
 * child is absent, it throws a NullPointerException naming the first one missing.
 */
package ir.bratera.app.databinding;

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

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class SearchCityBottomSheetBinding implements ViewBinding {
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
   * Only the RecyclerView itself is found here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SearchCityBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done separately below, so the
    // view is not added twice.
    View root = inflater.inflate(R.layout.search_city_bottom_sheet, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup result is assigned without a runtime type check, so a view of another type under
    // the same id fails with ClassCastException at the assignment. For example, if apply and
    // close_bottom_sheet exist but footer is missing, the error names footer.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new SearchCityBottomSheetBinding((ConstraintLayout) rootView, apply, closeBottomSheet,
          footer, line, rvCities, titleBottomSheet);
    }
    // Reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
