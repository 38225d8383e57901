/*
 * Fills every view field of LoginSelectNameAndPasswordFragment by looking its id up in the given
 * view and casting the result to the field's declared type. findRequiredViewAsType throws when an
 * id is missing or the view has a different type, and the message names the field. The layout ids
 * and the field declarations therefore have to stay in step.
 */
package ir.bratera.app.view.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;

/**
 * The constructor does all the work, so every field on the target is set before it returns and the
 * fragment can use them right after binding.
 */
public class LoginSelectNameAndPasswordFragment_ViewBinding implements Unbinder {
  /**
   * source is the root that is searched, the inflated rootView in this fragment; each lookup
   * stands alone, so their order does not matter.
   */
  public LoginSelectNameAndPasswordFragment_ViewBinding(LoginSelectNameAndPasswordFragment target,
      View source) {
    // The quoted field name is used only in the exception message when the lookup fails.
    target.fragmentSelectNameAndPasswordScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_scrollview, "field 'fragmentSelectNameAndPasswordScrollview'", NestedScrollView.class);
    target.fragmentSelectNameAndPasswordContainer = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_container, "field 'fragmentSelectNameAndPasswordContainer'", ConstraintLayout.class);
    target.fragmentSelectNameAndPasswordTitle = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_title, "field 'fragmentSelectNameAndPasswordTitle'", TextView.class);
    target.fragmentSelectNameAndPasswordEnterFullNameEdit = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_enter_full_name_edit, "field 'fragmentSelectNameAndPasswordEnterFullNameEdit'", EmojiEditText.class);
    target.fragmentSelectNameAndPasswordEditFullNameTitle = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_edit_full_name_title, "field 'fragmentSelectNameAndPasswordEditFullNameTitle'", TextView.class);
    target.fragmentSelectNameAndPasswordEnterPasswordEdit = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_enter_password_edit, "field 'fragmentSelectNameAndPasswordEnterPasswordEdit'", EmojiEditText.class);
    target.fragmentSelectNameAndPasswordShowPasswordImageview = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_show_password_imageview, "field 'fragmentSelectNameAndPasswordShowPasswordImageview'", ImageView.class);
    target.fragmentSelectNameAndPasswordEnterPasswordTitle = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_enter_password_title, "field 'fragmentSelectNameAndPasswordEnterPasswordTitle'", TextView.class);
    target.fragmentSelectNameAndPasswordErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_error_text, "field 'fragmentSelectNameAndPasswordErrorText'", TextView.class);
    target.fragmentSelectNameAndPasswordRegisterBtn = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_register_btn, "field 'fragmentSelectNameAndPasswordRegisterBtn'", TextView.class);
    target.fragmentSelectNameAndPasswordMobileBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_mobile_back_imageview, "field 'fragmentSelectNameAndPasswordMobileBackImageview'", ImageView.class);
    target.fragmentSelectNameAndPasswordSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_select_name_and_password_signup_text, "field 'fragmentSelectNameAndPasswordSignupText'", TextView.class);
  }

  /**
   * Unbinding leaves the target's fields as they are; nothing is cleared or released here.
   */
  @Override
  public void unbind() {
  }
}
