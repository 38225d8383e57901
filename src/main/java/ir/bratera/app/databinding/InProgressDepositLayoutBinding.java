/*
 * Gives typed access to the views of in_progress_deposit_layout: a CustomButtonLayout button,
 * three text views and the ConstraintLayout root. The inflate methods build the tree and pass it
 * to bind. bind looks each child up by id and either returns the filled holder or throws naming
 * the first id it did not find, so a caller never gets a holder with a null field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

/**
 * A view binding class for the layout 'in_progress_deposit_layout'.
 */
public final class InProgressDepositLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnDone;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtCashCredit;

  @NonNull
  public final TextView txtPrice;

  private InProgressDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnDone, @NonNull TextView line,
      @NonNull TextView txtCashCredit, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.line = line;
    this.txtCashCredit = txtCashCredit;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done by hand below, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.in_progress_deposit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressDepositLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnDone, line, txt_cash_credit, txtPrice. A layout lacking both of the last
      // two reports only txt_cash_credit.
      id = R.id.btnDone;
      CustomButtonLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The resource id is txt_cash_credit while the field is txtCashCredit, so the field name
      // cannot be used to find the layout entry.
      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children were found. A root
      // of another type throws ClassCastException at this point.
      return new InProgressDepositLayoutBinding((ConstraintLayout) rootView, btnDone, line,
          txtCashCredit, txtPrice);
    }
    // id is left at the failing lookup, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
