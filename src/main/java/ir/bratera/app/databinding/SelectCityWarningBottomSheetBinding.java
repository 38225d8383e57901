/*
 * Binds the select_city_warning_bottom_sheet layout: a ConstraintLayout root with a close image,
 * description and title text views, an image named line and a CustomInputLayout. Callers inflate,
 * which builds the tree and calls bind, or bind an existing tree directly. bind searches for the
 * five children in a fixed order. It returns the holder only if all five exist, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;

public final class SelectCityWarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final AppCompatTextView descriptionBottomSheet;

  @NonNull
  public final AppCompatImageView line;

  /**
   * Typed as CustomInputLayout; the lookup result is assigned without a runtime check, so a view
   * of another type under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomInputLayout selectCityInputLayout;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SelectCityWarningBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet,
      @NonNull AppCompatTextView descriptionBottomSheet, @NonNull AppCompatImageView line,
      @NonNull CustomInputLayout selectCityInputLayout,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.descriptionBottomSheet = descriptionBottomSheet;
    this.line = line;
    this.selectCityInputLayout = selectCityInputLayout;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the explicit addView below decide attachment, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.select_city_warning_bottom_sheet, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityWarningBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss. For example, if close_bottom_sheet and
    // description_bottom_sheet exist but line is absent, the error names line, and
    // selectCityInputLayout and title_bottom_sheet are not searched for.
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.description_bottom_sheet;
      AppCompatTextView descriptionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottomSheet == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectCityInputLayout;
      CustomInputLayout selectCityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCityInputLayout == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, even after every child
      // was found.
      return new SelectCityWarningBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet,
          descriptionBottomSheet, line, selectCityInputLayout, titleBottomSheet);
    }
    // The name is resolved from the id the failed lookup left behind, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
