/*
 * Holds typed references to the views of the submit_problem_order_list_bottom_sheet layout, so
 * callers reach them as fields instead of looking them up by ID. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves all nine child views once and passes
 * them to the private constructor, and it can also be called on a tree that is already inflated.
 * The fields are final after construction, so each instance stays tied to the one tree it was
 * bound from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class SubmitProblemOrderListBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnConfirm;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, so every instance is built from views that were all found; the arguments
   * are stored as given, with no further checks.
   */
  private SubmitProblemOrderListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnConfirm, @NonNull AppCompatTextView errorTextView,
      @NonNull LinearLayout headerContainer, @NonNull ConstraintLayout layoutTop,
      @NonNull AppCompatImageView line, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView titleBottomSheet,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.errorTextView = errorTextView;
    this.headerContainer = headerContainer;
    this.layoutTop = layoutTop;
    this.line = line;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerview = recyclerview;
    this.titleBottomSheet = titleBottomSheet;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitProblemOrderListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false, so parent only supplies layout params and the root is added by
   * hand when asked; attachToParent true with a null parent throws NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static SubmitProblemOrderListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_problem_order_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all nine required IDs; a child found
   * with the wrong type fails with ClassCastException at its assignment.
   */
  @NonNull
  public static SubmitProblemOrderListBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an error.
    int id;
    // Any break out of this labeled block skips the return and drops to the error path below, with
    // id still holding the ID that was just looked up.
    missingId: {
      id = R.id.btnConfirm;
      CustomButtonLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SubmitProblemOrderListBottomSheetBinding((ConstraintLayout) rootView, btnConfirm,
          errorTextView, headerContainer, layoutTop, line, loadingProgressbar, recyclerview,
          titleBottomSheet, view1);
    }
    // For example, if the R.id.line lookup returned null, id still holds that ID and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
