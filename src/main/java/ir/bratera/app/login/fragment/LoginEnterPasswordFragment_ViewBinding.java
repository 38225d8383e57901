/*
 * Fills the fragment's @BindView fields from its inflated layout and clears them again;
 * ButterKnife.bind locates it by the _ViewBinding naming convention when setupViews runs. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails at bind time if an id is missing
 * or the view has another type. The quoted field name identifies the field in that failure
 * message.
 */
package ir.bratera.app.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

import butterknife.internal.Utils;

public class LoginEnterPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  private LoginEnterPasswordFragment target;

  /**
   * All eleven fields are assigned here, so after ButterKnife.bind returns the fragment can use
   * any of them.
   */
  public LoginEnterPasswordFragment_ViewBinding(LoginEnterPasswordFragment target, View view) {
    this.target = target;
    target.fragmentEnterPasswordScrollview = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_scrollview, "field 'fragmentEnterPasswordScrollview'", NestedScrollView.class);
    target.fragmentEnterPasswordContainer = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_container, "field 'fragmentEnterPasswordContainer'", ConstraintLayout.class);
    target.fragmentEnterPasswordTitle = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_title, "field 'fragmentEnterPasswordTitle'", TextView.class);
    target.fragmentEnterPasswordEnterPasswordEdit = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_enter_password_edit, "field 'fragmentEnterPasswordEnterPasswordEdit'", EmojiEditText.class);
    target.fragmentEnterPasswordShowPasswordImageview = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_show_password_imageview, "field 'fragmentEnterPasswordShowPasswordImageview'", ImageView.class);
    target.fragmentEnterPasswordEnterPasswordTitle = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_enter_password_title, "field 'fragmentEnterPasswordEnterPasswordTitle'", TextView.class);
    target.fragmentEnterPasswordForgetPasswordText = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_forget_password_text, "field 'fragmentEnterPasswordForgetPasswordText'", TextView.class);
    target.fragmentEnterPasswordErrorText = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_error_text, "field 'fragmentEnterPasswordErrorText'", TextView.class);
    target.fragmentEnterPasswordSendPasswordBtn = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_send_password_btn, "field 'fragmentEnterPasswordSendPasswordBtn'", TextView.class);
    target.fragmentEnterPasswordMobileBackImageview = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_mobile_back_imageview, "field 'fragmentEnterPasswordMobileBackImageview'", ImageView.class);
    target.fragmentEnterPasswordSignupText = Utils.findRequiredViewAsType(view, R.id.fragment_enter_password_signup_text, "field 'fragmentEnterPasswordSignupText'", TextView.class);
  }

    /**
     * Nulls each field the constructor set so the fragment no longer holds those views.
     */
    @Override
    public void unbind() {
      LoginEnterPasswordFragment target = this.target;
      // A second call finds target already null and throws IllegalStateException, so each binding
      // can be unbound only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
