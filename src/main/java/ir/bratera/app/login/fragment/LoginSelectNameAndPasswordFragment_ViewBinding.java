package ir.bratera.app.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

import z2.c_2;

public class LoginSelectNameAndPasswordFragment_ViewBinding implements Unbinder {
  public LoginSelectNameAndPasswordFragment_ViewBinding(LoginSelectNameAndPasswordFragment target,
      View source) {
    // The quoted text names the target field, and the class argument must match the field's
    // declared type. Renaming a layout id means changing both the annotation and the matching line
    // here.
    target.fragmentSelectNameAndPasswordScrollview = c_2.d(source, R.id.fragment_select_name_and_password_scrollview, "field 'fragmentSelectNameAndPasswordScrollview'", NestedScrollView.class);
    target.fragmentSelectNameAndPasswordContainer = c_2.d(source, R.id.fragment_select_name_and_password_container, "field 'fragmentSelectNameAndPasswordContainer'", ConstraintLayout.class);
    target.fragmentSelectNameAndPasswordTitle = c_2.d(source, R.id.fragment_select_name_and_password_title, "field 'fragmentSelectNameAndPasswordTitle'", TextView.class);
    target.fragmentSelectNameAndPasswordEnterFullNameEdit = c_2.d(source, R.id.fragment_select_name_and_password_enter_full_name_edit, "field 'fragmentSelectNameAndPasswordEnterFullNameEdit'", EmojiEditText.class);
    target.fragmentSelectNameAndPasswordEditFullNameTitle = c_2.d(source, R.id.fragment_select_name_and_password_edit_full_name_title, "field 'fragmentSelectNameAndPasswordEditFullNameTitle'", TextView.class);
    target.fragmentSelectNameAndPasswordEnterPasswordEdit = c_2.d(source, R.id.fragment_select_name_and_password_enter_password_edit, "field 'fragmentSelectNameAndPasswordEnterPasswordEdit'", EmojiEditText.class);
    target.fragmentSelectNameAndPasswordShowPasswordImageview = c_2.d(source, R.id.fragment_select_name_and_password_show_password_imageview, "field 'fragmentSelectNameAndPasswordShowPasswordImageview'", ImageView.class);
    target.fragmentSelectNameAndPasswordEnterPasswordTitle = c_2.d(source, R.id.fragment_select_name_and_password_enter_password_title, "field 'fragmentSelectNameAndPasswordEnterPasswordTitle'", TextView.class);
    target.fragmentSelectNameAndPasswordErrorText = c_2.d(source, R.id.fragment_select_name_and_password_error_text, "field 'fragmentSelectNameAndPasswordErrorText'", TextView.class);
    target.fragmentSelectNameAndPasswordRegisterBtn = c_2.d(source, R.id.fragment_select_name_and_password_register_btn, "field 'fragmentSelectNameAndPasswordRegisterBtn'", TextView.class);
    target.fragmentSelectNameAndPasswordMobileBackImageview = c_2.d(source, R.id.fragment_select_name_and_password_mobile_back_imageview, "field 'fragmentSelectNameAndPasswordMobileBackImageview'", ImageView.class);
    target.fragmentSelectNameAndPasswordSignupText = c_2.d(source, R.id.fragment_select_name_and_password_signup_text, "field 'fragmentSelectNameAndPasswordSignupText'", TextView.class);
    // This field is a plain EditText, unlike the other input fields, which are EmojiEditText, so
    // its class argument differs.
    target.fragmentSelectNameAndPasswordEditNationCode = c_2.d(source, R.id.editNationalCode, "field 'fragmentSelectNameAndPasswordEditNationCode'", EditText.class);
    target.fragmentSelectNameAndPasswordTextNationCodeTitle = c_2.d(source, R.id.textNationCodeTitle, "field 'fragmentSelectNameAndPasswordTextNationCodeTitle'", TextView.class);
    target.editReferralCode = c_2.d(source, R.id.editReferralCode, "field 'editReferralCode'", EmojiEditText.class);
    target.textReferralCodeTitle = c_2.d(source, R.id.textReferralCodeTitle, "field 'textReferralCodeTitle'", TextView.class);
  }
}
