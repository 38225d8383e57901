/*
 * Connects LoginForgetPasswordFragment's annotated fields to views in an inflated hierarchy and
 * releases them again. ButterKnife.bind in the fragment creates this object. The constructor looks
 * up each id with Utils.findRequiredViewAsType, which fails when a view is missing or has another
 * type and names the quoted field in its message. unbind then nulls the same ten fields, so the
 * fragment stops referencing views it no longer shows.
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

public class LoginForgetPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind, which lets unbind tell whether it
     * has already run.
     */
    private LoginForgetPasswordFragment target;

    /**
     * Clears the fragment's view fields, so the destroyed views are no longer referenced.
     */
    @Override
    public void unbind() {
        LoginForgetPasswordFragment target = this.target;
        if (target == null) return;
        // Clearing target before the fields makes any later unbind return at the null check, so
        // the fields are released only once.
        this.target = null;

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

    /**
     * Lookups run in field order against the given root view; the first missing or mistyped view
     * throws, leaving the later fields unassigned.
     */
    public LoginForgetPasswordFragment_ViewBinding(LoginForgetPasswordFragment fragment, View view) {
        this.target = fragment;
        fragment.fragmentForgetPasswordScrollview = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_scrollview, "field 'fragmentForgetPasswordScrollview'", NestedScrollView.class);
        fragment.fragmentForgetPasswordContainer = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_container, "field 'fragmentForgetPasswordContainer'", ConstraintLayout.class);
        fragment.fragmentForgetPasswordTitle = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_title, "field 'fragmentForgetPasswordTitle'", TextView.class);
        fragment.fragmentForgetPasswordSelectPasswordEdit = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_select_password_edit, "field 'fragmentForgetPasswordSelectPasswordEdit'", EmojiEditText.class);
        fragment.fragmentForgetPasswordShowPasswordImageview = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_showPassword_imageview, "field 'fragmentForgetPasswordShowPasswordImageview'", ImageView.class);
        fragment.fragmentForgetPasswordSelectPasswordTitle = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_select_password_title, "field 'fragmentForgetPasswordSelectPasswordTitle'", TextView.class);
        fragment.fragmentForgetPasswordErrorText = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_error_text, "field 'fragmentForgetPasswordErrorText'", TextView.class);
        fragment.fragmentForgetPasswordSendPasswordBtn = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_sendPassword_btn, "field 'fragmentForgetPasswordSendPasswordBtn'", TextView.class);
        fragment.fragmentForgetPasswordMobileBackImageview = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_mobileBack_imageview, "field 'fragmentForgetPasswordMobileBackImageview'", ImageView.class);
        fragment.fragmentForgetPasswordSignupText = Utils.findRequiredViewAsType(view, R.id.fragment_forget_password_signup_text, "field 'fragmentForgetPasswordSignupText'", TextView.class);
    }
}
