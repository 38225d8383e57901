/*
 * Holds typed references to the five text views of the bottom_sheet_parcel_received layout, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a view that was inflated elsewhere. bind looks up each required
 * id, stops at the first one it cannot find, and otherwise returns a holder whose fields never
 * change after construction.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetParcelReceivedBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot. The cast in bind guarantees it is
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView parcelHasNoProblemButton;

  @NonNull
  public final TextView parcelHasProblemButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtHint;

  private BottomSheetParcelReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView line, @NonNull TextView parcelHasNoProblemButton,
      @NonNull TextView parcelHasProblemButton, @NonNull TextView title,
      @NonNull AppCompatTextView txtHint) {
    this.rootView = rootView;
    this.line = line;
    this.parcelHasNoProblemButton = parcelHasNoProblemButton;
    this.parcelHasProblemButton = parcelHasProblemButton;
    this.title = title;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetParcelReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetParcelReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand below. Calling with attachToParent true and a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_parcel_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetParcelReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the view
    // that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parcel_has_no_problem_button;
      TextView parcelHasNoProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (parcelHasNoProblemButton == null) {
        break missingId;
      }

      id = R.id.parcel_has_problem_button;
      TextView parcelHasProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (parcelHasProblemButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtHint;
      AppCompatTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the view being bound is not a ConstraintLayout.
      return new BottomSheetParcelReceivedBinding((ConstraintLayout) rootView, line,
          parcelHasNoProblemButton, parcelHasProblemButton, title, txtHint);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
