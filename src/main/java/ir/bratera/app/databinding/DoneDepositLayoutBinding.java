/*
 * Wraps one inflated deposit layout and exposes its button and four text views as fields resolved
 * once. The inflate overloads create the tree and pass it to bind. bind finds each child in turn
 * and returns a holder only when all five exist; otherwise it throws, naming the first missing id.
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

public final class DoneDepositLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnDone;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtCashCredit;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtPrice;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DoneDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnDone, @NonNull TextView line,
      @NonNull TextView txtCashCredit, @NonNull TextView txtHint, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.line = line;
    this.txtCashCredit = txtCashCredit;
    this.txtHint = txtHint;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the caller's control. The parent is
    // still given so layout params can be derived from it.
    View root = inflater.inflate(R.layout.done_deposit_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneDepositLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The resource id is written in snake case while the field is camel case, so the id name in
      // an error message differs from the field name.
      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new DoneDepositLayoutBinding((ConstraintLayout) rootView, btnDone, line, txtCashCredit,
          txtHint, txtPrice);
    }
    // The message reports the id of the lookup that broke out. If btnDone and line exist but
    // txt_cash_credit does not, the name ends in "id/txt_cash_credit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
