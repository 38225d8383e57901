/*
 * Binds the sheba-info layout, giving typed access to its submit button, one input field,
 * container, close icon and three text views. inflate hands the inflated root to bind, which looks
 * up the seven children in a fixed order. Only if all are found does bind build the binding;
 * otherwise it throws naming the first missing id. The root is cast to ConstraintLayout, so the
 * layout must have that type at its top.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;

public final class GetShebaInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnSubmitShebaNumber;

  @NonNull
  public final CustomInputLayout edtShebaNumber;

  @NonNull
  public final LinearLayout fragmentCashCreditGetCardDataContainer;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtCashCredit;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private GetShebaInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnSubmitShebaNumber, @NonNull CustomInputLayout edtShebaNumber,
      @NonNull LinearLayout fragmentCashCreditGetCardDataContainer,
      @NonNull AppCompatImageView imgClose, @NonNull TextView line,
      @NonNull TextView txtCashCredit, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnSubmitShebaNumber = btnSubmitShebaNumber;
    this.edtShebaNumber = edtShebaNumber;
    this.fragmentCashCreditGetCardDataContainer = fragmentCashCreditGetCardDataContainer;
    this.imgClose = imgClose;
    this.line = line;
    this.txtCashCredit = txtCashCredit;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetShebaInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetShebaInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the inflated root; attaching, when
    // asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.get_sheba_info_layout, parent, false);
    // Calls addView on the parent, so a true flag with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetShebaInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup so the code after the block knows which view was
    // missing. For example, if only txtDescription is absent, the six earlier lookups succeed, the
    // break leaves id as R.id.txtDescription, and that is the name reported.
    missingId: {
      id = R.id.btnSubmitShebaNumber;
      CustomButtonLayout btnSubmitShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitShebaNumber == null) {
        break missingId;
      }

      id = R.id.edtShebaNumber;
      CustomInputLayout edtShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtShebaNumber == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_get_card_data_container;
      LinearLayout fragmentCashCreditGetCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditGetCardDataContainer == null) {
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

      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new GetShebaInfoLayoutBinding((ConstraintLayout) rootView, btnSubmitShebaNumber,
          edtShebaNumber, fragmentCashCreditGetCardDataContainer, imgClose, line, txtCashCredit,
          txtDescription);
    }
    // Converts the id to its resource name, in package:type/name form, for the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
