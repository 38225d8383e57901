/*
 * Inflates the change_city_warning_bottom_sheet layout and finds ten of its views by id, exposing
 * them as public final fields next to the ConstraintLayout root. The inflate overloads create the
 * view tree and pass it to bind. bind checks the views one at a time in a fixed order and either
 * builds the binding with all of them or throws a NullPointerException that names the first id it
 * could not find. Callers that already hold an inflated root can call bind directly.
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

public final class ChangeCityWarningBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChangeCity;

  @NonNull
  public final AppCompatTextView btnSimilarProducts;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final AppCompatTextView descriptionBottomSheet;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView icDescription;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatTextView selectSimilarDescription;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Typed as plain View, so the layout may put any widget under R.id.view, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind after every lookup has succeeded, so all fields are set.
   */
  private ChangeCityWarningBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChangeCity, @NonNull AppCompatTextView btnSimilarProducts,
      @NonNull AppCompatImageView closeBottomSheet,
      @NonNull AppCompatTextView descriptionBottomSheet, @NonNull AppCompatImageView divider,
      @NonNull AppCompatImageView icDescription, @NonNull AppCompatImageView line,
      @NonNull AppCompatTextView selectSimilarDescription,
      @NonNull AppCompatTextView titleBottomSheet, @NonNull View view) {
    this.rootView = rootView;
    this.btnChangeCity = btnChangeCity;
    this.btnSimilarProducts = btnSimilarProducts;
    this.closeBottomSheet = closeBottomSheet;
    this.descriptionBottomSheet = descriptionBottomSheet;
    this.divider = divider;
    this.icDescription = icDescription;
    this.line = line;
    this.selectSimilarDescription = selectSimilarDescription;
    this.titleBottomSheet = titleBottomSheet;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCityWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCityWarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams for the root, and attachToRoot false makes inflate
    // return the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.change_city_warning_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCityWarningBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id names it in the exception.
    int id;
    // Example: if close_bottom_sheet is absent, btnChangeCity and btnSimilarProducts are found, id
    // is left as R.id.close_bottom_sheet, and the break jumps straight to the exception.
    missingId: {
      id = R.id.btnChangeCity;
      AppCompatTextView btnChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCity == null) {
        break missingId;
      }

      id = R.id.btnSimilarProducts;
      AppCompatTextView btnSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnSimilarProducts == null) {
        break missingId;
      }

      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.descriptionBottomSheet;
      AppCompatTextView descriptionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottomSheet == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icDescription;
      AppCompatImageView icDescription = ViewBindings.findChildViewById(rootView, id);
      if (icDescription == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectSimilarDescription;
      AppCompatTextView selectSimilarDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectSimilarDescription == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so this check passes whatever widget type carries this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChangeCityWarningBottomSheetBinding((ConstraintLayout) rootView, btnChangeCity,
          btnSimilarProducts, closeBottomSheet, descriptionBottomSheet, divider, icDescription,
          line, selectSimilarDescription, titleBottomSheet, view);
    }
    // Runs only after a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
