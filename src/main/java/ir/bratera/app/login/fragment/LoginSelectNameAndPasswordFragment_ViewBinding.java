/*
 * Fills the annotated view fields of LoginSelectNameAndPasswordFragment from an inflated layout.
 * The constructor looks up each id under the source view and assigns the result to the matching
 * field on the target. Utils.findRequiredViewAsType receives a field description for its error
 * message and the expected class, so a missing id or wrong view type throws during construction
 * instead of leaving a null field. unbind leaves every field as it is.
 */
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

import butterknife.internal.Utils;

public class LoginSelectNameAndPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Every requested class matches the declared type of the target field, and the assignments
   * follow the fragment's field order.
   */
  public LoginSelectNameAndPasswordFragment_ViewBinding(LoginSelectNameAndPasswordFragment target,
      View source) {
    // source is the root view passed in from the fragment's initViews, and each id is searched
    // only inside it.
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
    // Looked up as a plain EditText to match its field, while the referral code input is requested
    // as an EmojiEditText.
    target.fragmentSelectNameAndPasswordEditNationCode = Utils.findRequiredViewAsType(source, R.id.editNationalCode, "field 'fragmentSelectNameAndPasswordEditNationCode'", EditText.class);
    target.fragmentSelectNameAndPasswordTextNationCodeTitle = Utils.findRequiredViewAsType(source, R.id.textNationCodeTitle, "field 'fragmentSelectNameAndPasswordTextNationCodeTitle'", TextView.class);
    target.editReferralCode = Utils.findRequiredViewAsType(source, R.id.editReferralCode, "field 'editReferralCode'", EmojiEditText.class);
    target.textReferralCodeTitle = Utils.findRequiredViewAsType(source, R.id.textReferralCodeTitle, "field 'textReferralCodeTitle'", TextView.class);
  }

    /**
     * Has an empty body, so the target keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
