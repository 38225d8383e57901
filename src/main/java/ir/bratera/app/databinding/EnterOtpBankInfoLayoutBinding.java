package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.CustomInputLayout;

/**
 * Holds the views of enter_otp_bank_info_layout, the code step of the cash credit sheet.
 */
public final class EnterOtpBankInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnSubmitOtp;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final CustomInputLayout verificationCodeInput;

  private EnterOtpBankInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnSubmitOtp, @NonNull AppCompatImageView imgClose,
      @NonNull CustomInputLayout verificationCodeInput) {
    this.rootView = rootView;
    this.btnSubmitOtp = btnSubmitOtp;
    this.imgClose = imgClose;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterOtpBankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOtpBankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_otp_bank_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOtpBankInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmitOtp;
      CustomButtonLayout btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      CustomInputLayout verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      return new EnterOtpBankInfoLayoutBinding((ConstraintLayout) rootView, btnSubmitOtp, imgClose,
          verificationCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
