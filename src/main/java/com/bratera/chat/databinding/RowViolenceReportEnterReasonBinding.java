/*
 * Binds four child views of the row_violence_report_enter_reason layout, among them an EditText
 * and a nested LinearLayout, under a LinearLayout root. inflate builds the tree and hands the root
 * to bind, which looks each id up beneath that root and throws if any is missing. The binding only
 * holds references and does not touch view state.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class RowViolenceReportEnterReasonBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind; kept private so it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtxtComment;

  @NonNull
  public final LinearLayout lnlytButtons;

  @NonNull
  public final BaseTextView txtTitle;

  private RowViolenceReportEnterReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtxtComment, @NonNull LinearLayout lnlytButtons,
      @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtxtComment = edtxtComment;
    this.lnlytButtons = lnlytButtons;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReportEnterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params cannot be turned into params for a container,
    // so the caller must add and size the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReportEnterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_violence_report_enter_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReportEnterReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtxt_comment;
      EditText edtxtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtxtComment == null) {
        break missingId;
      }

      id = R.id.lnlyt_buttons;
      LinearLayout lnlytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytButtons == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups have passed, so every public field of the result is
      // non-null.
      return new RowViolenceReportEnterReasonBinding((LinearLayout) rootView, btnSubmit,
          edtxtComment, lnlytButtons, txtTitle);
    }
    // The resource name, in package:id/entry form, points at the one lookup that failed; for a
    // missing edtxt_comment, lnlyt_buttons and txt_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
