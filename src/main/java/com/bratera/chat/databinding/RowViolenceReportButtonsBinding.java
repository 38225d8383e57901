/*
 * Binds six child views of the row_violence_report_buttons layout, including a nested LinearLayout
 * and a spacer view, to final fields under a LinearLayout root. Callers either inflate the layout,
 * optionally adding it to a parent, or call bind on an existing root. bind resolves each id in
 * order and stops at the first that cannot be found.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class RowViolenceReportButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final LinearLayout lnlytButtons;

  /**
   * Typed as plain View, so whatever widget the layout puts under spc_buttons binds without a type
   * cast failing.
   */
  @NonNull
  public final View spcButtons;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubDescription;

  private RowViolenceReportButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull LinearLayout lnlytButtons,
      @NonNull View spcButtons, @NonNull TextView txtDescription,
      @NonNull TextView txtSubDescription) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.lnlytButtons = lnlytButtons;
    this.spcButtons = spcButtons;
    this.txtDescription = txtDescription;
    this.txtSubDescription = txtSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReportButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReportButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root, not the parent; addView below
    // performs the attach when asked.
    View root = inflater.inflate(R.layout.row_violence_report_buttons, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReportButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.lnlyt_buttons;
      LinearLayout lnlytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytButtons == null) {
        break missingId;
      }

      id = R.id.spc_buttons;
      View spcButtons = ViewBindings.findChildViewById(rootView, id);
      if (spcButtons == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_sub_description;
      TextView txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new RowViolenceReportButtonsBinding((LinearLayout) rootView, btnFirst, btnSecond,
          lnlytButtons, spcButtons, txtDescription, txtSubDescription);
    }
    // For example, when btn_first and btn_second exist but lnlyt_buttons does not, id holds
    // R.id.lnlyt_buttons and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
