/*
 * Fills the fragment's eleven view fields from the inflated root by id and sets them back to null
 * on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which requires the view to be
 * present and of the given type.
 */
package ir.bratera.app.view.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.messaging.R;

import ir.bratera.app.EmojiEditText;

public class LoginEnterPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private LoginEnterPasswordFragment target;

  /**
   * Each lookup passes a field description that ButterKnife uses in its error message when the id
   * is absent or has the wrong type.
   */
  public LoginEnterPasswordFragment_ViewBinding(LoginEnterPasswordFragment target, View source) {
    this.target = target;
    target.fragmentEnterPasswordScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_scrollview, "field 'fragmentEnterPasswordScrollview'", NestedScrollView.class);
    target.fragmentEnterPasswordContainer = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_container, "field 'fragmentEnterPasswordContainer'", ConstraintLayout.class);
    target.fragmentEnterPasswordTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_title, "field 'fragmentEnterPasswordTitle'", TextView.class);
    target.fragmentEnterPasswordEnterPasswordEdit = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_enter_password_edit, "field 'fragmentEnterPasswordEnterPasswordEdit'", EmojiEditText.class);
    target.fragmentEnterPasswordShowPasswordImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_show_password_imageview, "field 'fragmentEnterPasswordShowPasswordImageview'", ImageView.class);
    target.fragmentEnterPasswordEnterPasswordTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_enter_password_title, "field 'fragmentEnterPasswordEnterPasswordTitle'", TextView.class);
    target.fragmentEnterPasswordForgetPasswordText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_forget_password_text, "field 'fragmentEnterPasswordForgetPasswordText'", TextView.class);
    target.fragmentEnterPasswordErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_error_text, "field 'fragmentEnterPasswordErrorText'", TextView.class);
    target.fragmentEnterPasswordSendPasswordBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_send_password_btn, "field 'fragmentEnterPasswordSendPasswordBtn'", TextView.class);
    target.fragmentEnterPasswordMobileBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_mobile_back_imageview, "field 'fragmentEnterPasswordMobileBackImageview'", ImageView.class);
    target.fragmentEnterPasswordSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_password_signup_text, "field 'fragmentEnterPasswordSignupText'", TextView.class);
  }

  /**
   * Clears every target field, so the views are no longer referenced after unbinding.
   */
  @Override
  public void unbind() {
    LoginEnterPasswordFragment target = this.target;
    // A second unbind on the same instance throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance reads as unbound from this point
    // on.
    this.target = null;

    target.fragmentEnterPasswordScrollview = null;
    target.fragmentEnterPasswordContainer = null;
    target.fragmentEnterPasswordTitle = null;
    target.fragmentEnterPasswordEnterPasswordEdit = null;
    target.fragmentEnterPasswordShowPasswordImageview = null;
    target.fragmentEnterPasswordEnterPasswordTitle = null;
    target.fragmentEnterPasswordForgetPasswordText = null;
    target.fragmentEnterPasswordErrorText = null;
    target.fragmentEnterPasswordSendPasswordBtn = null;
    target.fragmentEnterPasswordMobileBackImageview = null;
    target.fragmentEnterPasswordSignupText = null;
  }
}
