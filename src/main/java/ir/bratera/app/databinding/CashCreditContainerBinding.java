/*
 * Inflates the cash_credit_container layout and exposes its ConstraintLayout root plus sixteen
 * required descendants as public final fields, including two CustomButtonLayout buttons, two
 * images, separator views and paired header and value TextViews. Both inflate overloads funnel
 * into bind. bind resolves each id in declaration order with findChildViewById and builds the
 * instance only when all sixteen lookups succeed. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first missing view. Because the fields are final and
 * assigned once, a binding cannot be pointed at a different tree after creation.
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

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class CashCreditContainerBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnAskToDeposit;

  @NonNull
  public final CustomButtonLayout btnChangeInfo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgToman;

  /**
   * line is declared as a TextView while lineSeparator and ttt are plain View, so changing line's
   * widget class in the layout to a non-TextView would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View ttt;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardNumberHeader;

  @NonNull
  public final TextView txtCashableCredit;

  @NonNull
  public final TextView txtCashableCreditValue;

  @NonNull
  public final TextView txtHeaderBankInfo;

  @NonNull
  public final TextView txtOwnerHeader;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtShebaNumber;

  @NonNull
  public final TextView txtShebaNumberHeader;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views whose lookup
   * returned non-null.
   */
  private CashCreditContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnAskToDeposit, @NonNull CustomButtonLayout btnChangeInfo,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgToman,
      @NonNull TextView line, @NonNull View lineSeparator, @NonNull View ttt,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardNumberHeader,
      @NonNull TextView txtCashableCredit, @NonNull TextView txtCashableCreditValue,
      @NonNull TextView txtHeaderBankInfo, @NonNull TextView txtOwnerHeader,
      @NonNull TextView txtOwnerName, @NonNull TextView txtShebaNumber,
      @NonNull TextView txtShebaNumberHeader) {
    this.rootView = rootView;
    this.btnAskToDeposit = btnAskToDeposit;
    this.btnChangeInfo = btnChangeInfo;
    this.imgClose = imgClose;
    this.imgToman = imgToman;
    this.line = line;
    this.lineSeparator = lineSeparator;
    this.ttt = ttt;
    this.txtCardNumber = txtCardNumber;
    this.txtCardNumberHeader = txtCardNumberHeader;
    this.txtCashableCredit = txtCashableCredit;
    this.txtCashableCreditValue = txtCashableCreditValue;
    this.txtHeaderBankInfo = txtHeaderBankInfo;
    this.txtOwnerHeader = txtOwnerHeader;
    this.txtOwnerName = txtOwnerName;
    this.txtShebaNumber = txtShebaNumber;
    this.txtShebaNumberHeader = txtShebaNumberHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCreditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCreditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its LayoutParams without attaching. The
    // later addView attaches exactly once, and throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.cash_credit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCreditContainerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor. The sixteen
    // checks run in field order, so the order decides which id a failure reports.
    missingId: {
      id = R.id.btnAskToDeposit;
      // findChildViewById searches each child subtree of rootView in child order and returns the
      // first match. A view with this id that is not a CustomButtonLayout therefore throws
      // ClassCastException at this assignment rather than at use.
      CustomButtonLayout btnAskToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnAskToDeposit == null) {
        break missingId;
      }

      id = R.id.btnChangeInfo;
      CustomButtonLayout btnChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeInfo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgToman;
      AppCompatImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.ttt;
      // ttt is looked up as a plain View, so any widget carrying this id passes.
      View ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtCardNumberHeader;
      TextView txtCardNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumberHeader == null) {
        break missingId;
      }

      id = R.id.txtCashableCredit;
      TextView txtCashableCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashableCredit == null) {
        break missingId;
      }

      id = R.id.txtCashableCreditValue;
      TextView txtCashableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCashableCreditValue == null) {
        break missingId;
      }

      id = R.id.txtHeaderBankInfo;
      TextView txtHeaderBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderBankInfo == null) {
        break missingId;
      }

      id = R.id.txtOwnerHeader;
      TextView txtOwnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerHeader == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtShebaNumber;
      TextView txtShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtShebaNumber == null) {
        break missingId;
      }

      id = R.id.txtShebaNumberHeader;
      TextView txtShebaNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtShebaNumberHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and it does so only after
      // all sixteen children were found.
      return new CashCreditContainerBinding((ConstraintLayout) rootView, btnAskToDeposit,
          btnChangeInfo, imgClose, imgToman, line, lineSeparator, ttt, txtCardNumber,
          txtCardNumberHeader, txtCashableCredit, txtCashableCreditValue, txtHeaderBankInfo,
          txtOwnerHeader, txtOwnerName, txtShebaNumber, txtShebaNumberHeader);
    }
    // With txtOwnerName and txtShebaNumber both missing, thirteen lookups succeed, the fourteenth
    // fails, and the name resolved here is txtOwnerName's alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
