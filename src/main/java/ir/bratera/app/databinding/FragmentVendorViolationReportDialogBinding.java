/*
 * View binding for the fragment_vendor_violation_report_dialog layout, whose root is a
 * LinearLayoutCompat holding a cancel row and a submit-report row. inflate creates the layout and
 * passes the root to bind, which looks up each child by id. The binding is built only when both
 * children are present; otherwise bind throws with the resource name of the missing id. No state
 * is kept beyond the three view references.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentVendorViolationReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCancel;

  @NonNull
  public final LinearLayoutCompat linearLayoutSubmitReport;

  private FragmentVendorViolationReportDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutCancel,
      @NonNull LinearLayoutCompat linearLayoutSubmitReport) {
    this.rootView = rootView;
    this.linearLayoutCancel = linearLayoutCancel;
    this.linearLayoutSubmitReport = linearLayoutSubmitReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorViolationReportDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorViolationReportDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind runs on the bare root. The root is attached by hand
    // afterward, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vendor_violation_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorViolationReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the reported id is that of the
    // first missing view.
    missingId: {
      id = R.id.linearLayoutCancel;
      LinearLayoutCompat linearLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCancel == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubmitReport;
      LinearLayoutCompat linearLayoutSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubmitReport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new FragmentVendorViolationReportDialogBinding((LinearLayoutCompat) rootView,
          linearLayoutCancel, linearLayoutSubmitReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
