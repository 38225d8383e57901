/*
 * Wires the verification-code layout to its fragment: seven views are looked up and assigned to
 * fields. The apply button and correction text are both assigned and given click listeners that
 * call clickOnApply() and clickOnCorrection(). unbind() clears every field and detaches both
 * listeners, and may run only once per binding.
 */
package ir.bratera.app.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UserWaitVerificationCodeFragment_ViewBinding implements Unbinder {
  private UserWaitVerificationCodeFragment target;

  private View applyView;

  private View correctionView;

  public UserWaitVerificationCodeFragment_ViewBinding(final UserWaitVerificationCodeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_title_textview, "field 'title'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_mobile_textview, "field 'mobile'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_num1_edittext, "field 'num1'", EditText.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_num2_edittext, "field 'num2'", EditText.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_num3_edittext, "field 'num3'", EditText.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_num4_edittext, "field 'num4'", EditText.class);
    target.num5 = Utils.findRequiredViewAsType(source, R.id.fragment_user_wait_verification_code_num5_edittext, "field 'num5'", EditText.class);
    View view;
    // The view is found once, then both cast for the field and kept in applyView so unbind() can
    // reach it.
    view = Utils.findRequiredView(source, R.id.fragment_user_wait_verification_code_apply_button, "field 'apply' and method 'clickOnApply'");
    target.apply = Utils.castView(view, R.id.fragment_user_wait_verification_code_apply_button, "field 'apply'", Button.class);
    applyView = view;
    // Debouncing ignores a click on apply that arrives before the previous one has finished being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnApply();
      }
    });
    // The local view variable is reused for the correction text after applyView has already saved
    // the apply button.
    view = Utils.findRequiredView(source, R.id.fragment_user_wait_verification_code_correction_textview, "field 'correction' and method 'clickOnCorrection'");
    target.correction = Utils.castView(view, R.id.fragment_user_wait_verification_code_correction_textview, "field 'correction'", TextView.class);
    correctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCorrection();
      }
    });
  }

  @Override
  public void unbind() {
    UserWaitVerificationCodeFragment target = this.target;
    // A second unbind() throws because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mobile = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.num5 = null;
    target.apply = null;
    target.correction = null;

    // Both listeners capture target, so removing them releases the fragment from these views.
    applyView.setOnClickListener(null);
    applyView = null;
    correctionView.setOnClickListener(null);
    correctionView = null;
  }
}
