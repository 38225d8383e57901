/*
 * Binds the report_bottom_sheet_reasons layout and exposes its submit button, close icon, reason
 * radio group, scroll view, title and two further text views as typed fields. inflate builds the
 * view tree and passes its root to bind. bind checks all seven children in a fixed order and
 * returns a binding only when each one was found, so callers can use the fields without null
 * checks.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class ReportBottomSheetReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnSubmit;

  @NonNull
  public final TextView divider;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final RadioGroup radioGp;

  @NonNull
  public final ScrollView scr;

  @NonNull
  public final TextView txtTitle;

  private ReportBottomSheetReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnSubmit, @NonNull TextView divider,
      @NonNull AppCompatImageView imgClose, @NonNull TextView line, @NonNull RadioGroup radioGp,
      @NonNull ScrollView scr, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.imgClose = imgClose;
    this.line = line;
    this.radioGp = radioGp;
    this.scr = scr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomSheetReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind while the parent still provides
    // layout params; the view is attached afterwards only on request. Asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.report_bottom_sheet_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetReasonsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several children are absent only the first one
      // in this sequence is reported; btnSubmit is checked before divider, and so on.
      id = R.id.btnSubmit;
      CustomButtonLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioGp;
      RadioGroup radioGp = ViewBindings.findChildViewById(rootView, id);
      if (radioGp == null) {
        break missingId;
      }

      id = R.id.scr;
      ScrollView scr = ViewBindings.findChildViewById(rootView, id);
      if (scr == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups have succeeded.
      return new ReportBottomSheetReasonsBinding((ConstraintLayout) rootView, btnSubmit, divider,
          imgClose, line, radioGp, scr, txtTitle);
    }
    // If only scr is missing, the five earlier lookups succeed, the break leaves id at R.id.scr,
    // and the exception text ends with that resource's name, id/scr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
