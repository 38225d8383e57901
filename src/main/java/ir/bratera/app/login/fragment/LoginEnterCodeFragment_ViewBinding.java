/*
 * Connects LoginEnterCodeFragment to its inflated layout for ButterKnife: the constructor looks up
 * each of the twelve @BindView views by id in the source view and assigns it to the matching
 * public field.
 */
package ir.bratera.app.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.OtpEditText;

import butterknife.internal.Utils;

public class LoginEnterCodeFragment_ViewBinding implements Unbinder {
  /**
   * Utils.findRequiredViewAsType fails with an exception naming the field when an id is missing
   * from the layout or has another view type, so every one of these views must exist in
   * fragment_enter_code. Assignment order differs from declaration order and has no effect.
   */
  public LoginEnterCodeFragment_ViewBinding(LoginEnterCodeFragment target, View source) {
    target.fragmentEnterCodeScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_scrollview, "field 'fragmentEnterCodeScrollview'", NestedScrollView.class);
    target.fragmentEnterCodeContainer = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_container, "field 'fragmentEnterCodeContainer'", ConstraintLayout.class);
    target.fragmentEnterCodeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_title, "field 'fragmentEnterCodeTitle'", TextView.class);
    target.fragmentEnterCodeEditMobileBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_edit_mobile_btn, "field 'fragmentEnterCodeEditMobileBtn'", TextView.class);
    target.fragmentEnterCodeEnterCodeEdit = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_enter_code_edit, "field 'fragmentEnterCodeEnterCodeEdit'", OtpEditText.class);
    target.fragmentEnterCodeTimerText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_timer_text, "field 'fragmentEnterCodeTimerText'", TextView.class);
    target.fragmentEnterCodeEnterCodeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_enter_code_title, "field 'fragmentEnterCodeEnterCodeTitle'", TextView.class);
    target.fragmentEnterCodeErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_error_text, "field 'fragmentEnterCodeErrorText'", TextView.class);
    target.fragmentEnterCodeResendBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_resend_btn, "field 'fragmentEnterCodeResendBtn'", TextView.class);
    target.fragmentEnterCodeSendCodeBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_send_code_btn, "field 'fragmentEnterCodeSendCodeBtn'", TextView.class);
    target.fragmentEnterCodeMobileBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_mobile_back_imageview, "field 'fragmentEnterCodeMobileBackImageview'", ImageView.class);
    target.fragmentEnterCodeSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_code_signup_text, "field 'fragmentEnterCodeSignupText'", TextView.class);
  }

    /**
     * Leaves every field assigned; nothing is cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
