/*
 * Gives typed access to the close icon, line and title of the report_bottom_sheet_succesful
 * layout. Both inflate paths end in bind, which finds all three children and throws if any is
 * missing, so every field of a returned binding is non-null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ReportBottomSheetSuccesfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtTitle;

  private ReportBottomSheetSuccesfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView line, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line = line;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomSheetSuccesfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own top view; it is added to
    // the parent by hand only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.report_bottom_sheet_succesful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetSuccesfulBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    missingId: {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ReportBottomSheetSuccesfulBinding((ConstraintLayout) rootView, imgClose, line,
          txtTitle);
    }
    // When imgClose is absent, the first check breaks out before id is reassigned, so the message
    // names the id/imgClose resource even if line and txtTitle are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
