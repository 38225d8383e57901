/*
 * Wraps the card-info layout so callers reach its submit button, two input fields, close icon,
 * container and text views through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves each required child by id and stops at the first one that
 * is absent. In that case it throws with the missing id's resource name, so only a complete set of
 * views reaches the private constructor.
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

public final class GetCardInfoLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnSubmitCardInfo;

  @NonNull
  public final CustomInputLayout edtCardNumber;

  @NonNull
  public final CustomInputLayout edtOwnerName;

  @NonNull
  public final LinearLayout fragmentCashCreditGetCardDataContainer;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtCashCredit;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; it
   * only stores the references.
   */
  private GetCardInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnSubmitCardInfo, @NonNull CustomInputLayout edtCardNumber,
      @NonNull CustomInputLayout edtOwnerName, @NonNull LinearLayout fragmentCashCreditGetCardDataContainer,
      @NonNull AppCompatImageView imgClose, @NonNull TextView line, @NonNull TextView txt1,
      @NonNull TextView txtCashCredit) {
    this.rootView = rootView;
    this.btnSubmitCardInfo = btnSubmitCardInfo;
    this.edtCardNumber = edtCardNumber;
    this.edtOwnerName = edtOwnerName;
    this.fragmentCashCreditGetCardDataContainer = fragmentCashCreditGetCardDataContainer;
    this.imgClose = imgClose;
    this.line = line;
    this.txt1 = txt1;
    this.txtCashCredit = txtCashCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent only supplies layout params here, and
    // attaching is done below, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.get_card_info_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCardInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if edtOwnerName is absent, the first two lookups succeed, id is
    // R.id.edtOwnerName, and the message names that resource.
    missingId: {
      id = R.id.btnSubmitCardInfo;
      CustomButtonLayout btnSubmitCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCardInfo == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      CustomInputLayout edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edtOwnerName;
      CustomInputLayout edtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerName == null) {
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

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GetCardInfoLayoutBinding((ConstraintLayout) rootView, btnSubmitCardInfo,
          edtCardNumber, edtOwnerName, fragmentCashCreditGetCardDataContainer, imgClose, line, txt1,
          txtCashCredit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
