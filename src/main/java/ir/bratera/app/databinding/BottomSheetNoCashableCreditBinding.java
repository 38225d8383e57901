/*
 * Binds the bottom_sheet_no_cashable_credit layout to typed fields: three text views, one more
 * text view named line, and a CustomButtonLayout. It uses the same child IDs as the filter-cities
 * binding, but here line must be a TextView, so each binding fits only a layout with its own view
 * types. Both inflate overloads end in bind, which finds all five children before the private
 * constructor runs.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class BottomSheetNoCashableCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentNoCashableCreditMinimumTextview;

  @NonNull
  public final TextView fragmentNoCashableCreditYourCashableCreditTextview;

  @NonNull
  public final TextView line;

  @NonNull
  public final CustomButtonLayout noCashableBottomSheetBtn;

  @NonNull
  public final TextView txtCashCredit;

  /**
   * Only bind creates instances, so all five fields are set from views already found.
   */
  private BottomSheetNoCashableCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentNoCashableCreditMinimumTextview,
      @NonNull TextView fragmentNoCashableCreditYourCashableCreditTextview, @NonNull TextView line,
      @NonNull CustomButtonLayout noCashableBottomSheetBtn, @NonNull TextView txtCashCredit) {
    this.rootView = rootView;
    this.fragmentNoCashableCreditMinimumTextview = fragmentNoCashableCreditMinimumTextview;
    this.fragmentNoCashableCreditYourCashableCreditTextview = fragmentNoCashableCreditYourCashableCreditTextview;
    this.line = line;
    this.noCashableBottomSheetBtn = noCashableBottomSheetBtn;
    this.txtCashCredit = txtCashCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNoCashableCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoCashableCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set the root's layout params; false leaves attaching to the
    // code below.
    View root = inflater.inflate(R.layout.bottom_sheet_no_cashable_credit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNoCashableCreditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_no_cashable_credit_minimum_textview;
      TextView fragmentNoCashableCreditMinimumTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoCashableCreditMinimumTextview == null) {
        break missingId;
      }

      id = R.id.fragment_no_cashable_credit_your_cashable_credit_textview;
      TextView fragmentNoCashableCreditYourCashableCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoCashableCreditYourCashableCreditTextview == null) {
        break missingId;
      }

      id = R.id.line;
      // The result is cast to TextView on assignment; if line is an ImageView in the layout,
      // ClassCastException is thrown instead of the missing-view message.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_cashable_bottom_sheet_btn;
      // CustomButtonLayout comes from the app's own ui kit, so this ID must be on that class in
      // the layout, not on a plain button.
      CustomButtonLayout noCashableBottomSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (noCashableBottomSheetBtn == null) {
        break missingId;
      }

      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetNoCashableCreditBinding((ConstraintLayout) rootView,
          fragmentNoCashableCreditMinimumTextview, fragmentNoCashableCreditYourCashableCreditTextview,
          line, noCashableBottomSheetBtn, txtCashCredit);
    }
    // id names the first child not found, e.g. a layout lacking only txt_cash_credit passes all
    // four earlier checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
