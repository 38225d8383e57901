/*
 * Binds the row_spam_report layout, holding its LinearLayout root, a submit Button and a
 * description TextView. inflate creates the tree and passes it to bind, which finds btn_submit and
 * then txt_description and throws a NullPointerException naming whichever of them is missing
 * first.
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

public final class RowSpamReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtDescription;

  private RowSpamReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes this call return the row's root; attaching, when asked, happens
    // through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spam_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpamReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If btn_submit is missing, id is R.id.btn_submit at the break and txt_description is never
    // looked up, even when it is present.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only with both views found; the cast throws ClassCastException if the root given
      // to bind is not a LinearLayout.
      return new RowSpamReportBinding((LinearLayout) rootView, btnSubmit, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
