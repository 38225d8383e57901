/*
 * Gives typed access to the bottom_sheet_cashable_credit layout, where five child views are each
 * wrapped by another binding class and a ViewFlipper is held directly. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in order, runs the matching nested bind on
 * it at once, and only then constructs this object. The first id not found stops the lookup with a
 * NullPointerException naming it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetCashableCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested bindings are stored instead of the raw child views, so callers reach the widgets
   * inside each section through that binding's own fields.
   */
  @NonNull
  public final CashCreditContainerBinding confirmCashCredit;

  @NonNull
  public final EnterOtpBankInfoLayoutBinding enterOtp;

  @NonNull
  public final GetCardInfoLayoutBinding getCardInfo;

  @NonNull
  public final GetShebaInfoLayoutBinding getShebaInfo;

  @NonNull
  public final DoneDepositLayoutBinding successfulCashCredit;

  @NonNull
  public final ViewFlipper viewFlipper;

  private BottomSheetCashableCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CashCreditContainerBinding confirmCashCredit,
      @NonNull EnterOtpBankInfoLayoutBinding enterOtp,
      @NonNull GetCardInfoLayoutBinding getCardInfo,
      @NonNull GetShebaInfoLayoutBinding getShebaInfo,
      @NonNull DoneDepositLayoutBinding successfulCashCredit, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.confirmCashCredit = confirmCashCredit;
    this.enterOtp = enterOtp;
    this.getCardInfo = getCardInfo;
    this.getShebaInfo = getShebaInfo;
    this.successfulCashCredit = successfulCashCredit;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashableCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashableCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent; parent still gives it
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_cashable_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashableCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmCashCredit;
      View confirmCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (confirmCashCredit == null) {
        break missingId;
      }
      // The nested bind runs straight after each lookup, so anything it throws propagates from
      // here before the later ids in this method are checked.
      CashCreditContainerBinding binding_confirmCashCredit = CashCreditContainerBinding.bind(confirmCashCredit);

      id = R.id.enterOtp;
      View enterOtp = ViewBindings.findChildViewById(rootView, id);
      if (enterOtp == null) {
        break missingId;
      }
      EnterOtpBankInfoLayoutBinding binding_enterOtp = EnterOtpBankInfoLayoutBinding.bind(enterOtp);

      id = R.id.getCardInfo;
      View getCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (getCardInfo == null) {
        break missingId;
      }
      GetCardInfoLayoutBinding binding_getCardInfo = GetCardInfoLayoutBinding.bind(getCardInfo);

      id = R.id.getShebaInfo;
      View getShebaInfo = ViewBindings.findChildViewById(rootView, id);
      if (getShebaInfo == null) {
        break missingId;
      }
      GetShebaInfoLayoutBinding binding_getShebaInfo = GetShebaInfoLayoutBinding.bind(getShebaInfo);

      id = R.id.successfulCashCredit;
      View successfulCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (successfulCashCredit == null) {
        break missingId;
      }
      DoneDepositLayoutBinding binding_successfulCashCredit = DoneDepositLayoutBinding.bind(successfulCashCredit);

      // Checked last and needs no nested bind; a layout missing both enterOtp and viewFlipper
      // reports enterOtp, the earlier of the two.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; any other root
      // type throws ClassCastException here.
      return new BottomSheetCashableCreditBinding((ConstraintLayout) rootView,
          binding_confirmCashCredit, binding_enterOtp, binding_getCardInfo, binding_getShebaInfo,
          binding_successfulCashCredit, viewFlipper);
    }
    // id still holds the lookup that failed, so a missing getShebaInfo, for example, yields a
    // message ending in id/getShebaInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
