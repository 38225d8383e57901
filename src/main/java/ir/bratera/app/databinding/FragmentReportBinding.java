/*
 * Binds the views of the report layout to typed fields, so a fragment can reach its title, close
 * button, reason radio group, submit button and two progress bars without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required id in a
 * fixed order and either returns a binding holding every view or throws on the first one absent.
 * The fields are final and set once in the private constructor, so a binding always describes the
 * tree it was bound from.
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

public final class FragmentReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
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

  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can apply that container's layout params, but it never
    // attaches the view; addView below attaches only when asked, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that failed; for
      // example, if cardReportToolbar is absent, id holds R.id.cardReportToolbar and the later
      // views are never searched.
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

      // The cast runs only after all seven lookups succeed, and it fails with ClassCastException
      // if the bound root is not a ConstraintLayout.
      return new FragmentReportBinding((ConstraintLayout) rootView, buttonSubmitReport,
          cardReportToolbar, imageButtonCloseReport, progressBarReportReasons,
          progressBarSubmitReport, radioGroupReportReasons, textReportTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends with
    // a name of the form package:id/cardReportToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
