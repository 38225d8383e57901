/*
 * Binds three child views of the row_violence_report_registered layout to fields under a
 * LinearLayout root. inflate creates the tree and calls bind, which resolves img_tick, txt_comment
 * and txt_title in that order and throws at the first one it cannot find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class RowViolenceReportRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final BaseTextView txtComment;

  @NonNull
  public final BaseTextView txtTitle;

  private RowViolenceReportRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTick, @NonNull BaseTextView txtComment,
      @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtComment = txtComment;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReportRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReportRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_violence_report_registered, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent, since addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReportRegisteredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_tick;
      // The found view is cast to ImageView on assignment, so a different widget under this id
      // throws ClassCastException instead of the missing-view exception.
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      BaseTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowViolenceReportRegisteredBinding((LinearLayout) rootView, imgTick, txtComment,
          txtTitle);
    }
    // If txt_comment is absent, id keeps R.id.txt_comment through the break, so the message names
    // it and txt_title is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
