/*
 * Binds the report_bottom_sheet_view layout: a card, a close image button, a title, a radio group
 * of report reasons, a submit button and two progress bars. inflate builds the tree and passes its
 * root to bind. bind resolves the seven children in a fixed order and returns a binding only when
 * all of them exist; otherwise it throws with the resource name of the first missing id. Callers
 * keep the returned object and read its public fields, and getRoot hands back the same root that
 * bind received.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ReportBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmitReport;

  @NonNull
  public final CardView cardReportToolbar;

  @NonNull
  public final ImageButton imageButtonCloseReport;

  @NonNull
  public final ProgressBar progressBarReportReasons;

  @NonNull
  public final ProgressBar progressBarSubmitReport;

  @NonNull
  public final RadioGroup radioGroupReportReasons;

  @NonNull
  public final TextView textReportTitle;

  private ReportBottomSheetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmitReport, @NonNull CardView cardReportToolbar,
      @NonNull ImageButton imageButtonCloseReport, @NonNull ProgressBar progressBarReportReasons,
      @NonNull ProgressBar progressBarSubmitReport, @NonNull RadioGroup radioGroupReportReasons,
      @NonNull TextView textReportTitle) {
    this.rootView = rootView;
    this.buttonSubmitReport = buttonSubmitReport;
    this.cardReportToolbar = cardReportToolbar;
    this.imageButtonCloseReport = imageButtonCloseReport;
    this.progressBarReportReasons = progressBarReportReasons;
    this.progressBarSubmitReport = progressBarSubmitReport;
    this.radioGroupReportReasons = radioGroupReportReasons;
    this.textReportTitle = textReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the layout's own top view, which bind casts and searches,
    // while the parent still supplies layout params. Attaching is done by hand afterwards, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    missingId: {
      // Lookups follow this order, from buttonSubmitReport down to textReportTitle, and the first
      // absent child ends the search; later children are not checked at all.
      id = R.id.buttonSubmitReport;
      Button buttonSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReport == null) {
        break missingId;
      }

      id = R.id.cardReportToolbar;
      CardView cardReportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardReportToolbar == null) {
        break missingId;
      }

      id = R.id.imageButtonCloseReport;
      ImageButton imageButtonCloseReport = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseReport == null) {
        break missingId;
      }

      id = R.id.progressBarReportReasons;
      ProgressBar progressBarReportReasons = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReportReasons == null) {
        break missingId;
      }

      id = R.id.progressBarSubmitReport;
      ProgressBar progressBarSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubmitReport == null) {
        break missingId;
      }

      id = R.id.radioGroupReportReasons;
      RadioGroup radioGroupReportReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReportReasons == null) {
        break missingId;
      }

      id = R.id.textReportTitle;
      TextView textReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReportTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ReportBottomSheetViewBinding((ConstraintLayout) rootView, buttonSubmitReport,
          cardReportToolbar, imageButtonCloseReport, progressBarReportReasons,
          progressBarSubmitReport, radioGroupReportReasons, textReportTitle);
    }
    // If both progress bars are absent, the break happens at progressBarReportReasons and only
    // that id is named; the second gap only shows up after the first child is present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
