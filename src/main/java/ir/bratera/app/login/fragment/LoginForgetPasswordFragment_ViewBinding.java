/*
 * Connects each @BindView field of LoginForgetPasswordFragment to its view in the inflated layout
 * and clears them again on unbind. The constructor looks up every view by id with
 * findRequiredViewAsType, which throws IllegalStateException when an id is missing or its view has
 * another type. The quoted field name is used only in that error message. unbind nulls the same
 * fields so the fragment no longer holds views after they are torn down.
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

public class LoginForgetPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; it is the flag that makes unbind
     * run once.
     */
    private LoginForgetPasswordFragment target;

    public LoginForgetPasswordFragment_ViewBinding(LoginForgetPasswordFragment target, View source) {
        this.target = target;
        // Each lookup also checks the view's type, so a layout that changes a view's class breaks
        // binding here, not later at use.
        target.fragmentForgetPasswordScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_scrollview, "field 'fragmentForgetPasswordScrollview'", NestedScrollView.class);
        target.fragmentForgetPasswordContainer = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_container, "field 'fragmentForgetPasswordContainer'", ConstraintLayout.class);
        target.fragmentForgetPasswordTitle = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_title, "field 'fragmentForgetPasswordTitle'", TextView.class);
        target.fragmentForgetPasswordSelectPasswordEdit = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_select_password_edit, "field 'fragmentForgetPasswordSelectPasswordEdit'", EmojiEditText.class);
        target.fragmentForgetPasswordShowPasswordImageview = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_show_password_imageview, "field 'fragmentForgetPasswordShowPasswordImageview'", ImageView.class);
        target.fragmentForgetPasswordSelectPasswordTitle = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_select_password_title, "field 'fragmentForgetPasswordSelectPasswordTitle'", TextView.class);
        target.fragmentForgetPasswordErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_error_text, "field 'fragmentForgetPasswordErrorText'", TextView.class);
        target.fragmentForgetPasswordSendPasswordBtn = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_send_password_btn, "field 'fragmentForgetPasswordSendPasswordBtn'", TextView.class);
        target.fragmentForgetPasswordMobileBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_mobile_back_imageview, "field 'fragmentForgetPasswordMobileBackImageview'", ImageView.class);
        target.fragmentForgetPasswordSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_signup_text, "field 'fragmentForgetPasswordSignupText'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginForgetPasswordFragment target = this.target;
        // A second unbind call sees a null target and returns, so calling unbind twice is
        // harmless.
        if (target == null) return;
        this.target = null;

        // Every field set in the constructor is cleared here; a new @BindView field needs a line
        // in both places.
        target.fragmentForgetPasswordScrollview = null;
        target.fragmentForgetPasswordContainer = null;
        target.fragmentForgetPasswordTitle = null;
        target.fragmentForgetPasswordSelectPasswordEdit = null;
        target.fragmentForgetPasswordShowPasswordImageview = null;
        target.fragmentForgetPasswordSelectPasswordTitle = null;
        target.fragmentForgetPasswordErrorText = null;
        target.fragmentForgetPasswordSendPasswordBtn = null;
        target.fragmentForgetPasswordMobileBackImageview = null;
        target.fragmentForgetPasswordSignupText = null;
    }
}
