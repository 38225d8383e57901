/*
 * Binds each of the fragment's ten @BindView fields to its layout view by id, and clears them
 * again on unbind. The constructor needs the inflated root as source, since every lookup starts
 * there; unbind may run only once per binding.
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

/**
 * Fills the fragment's view fields from the inflated layout. unbind clears those fields, so the
 * target no longer points at these views afterwards.
 */
public class LoginEnterEmailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value is what allows unbind to proceed.
     */
    private LoginEnterEmailFragment target;

    @Override
    public void unbind() {
        LoginEnterEmailFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment.
        this.target = null;

        target.fragmentEnterEmailScrollview = null;
        target.fragmentEnterEmailContainer = null;
        target.fragmentEnterEmailTitle = null;
        target.fragmentEnterEmailEnterEmailEdit = null;
        target.fragmentEnterEmailEditEmailTitle = null;
        target.fragmentEnterEmailErrorText = null;
        target.fragmentEnterEmailMobileBtn = null;
        target.fragmentEnterEmailSendEmailBtn = null;
        target.fragmentEnterEmailEmailBackImageview = null;
        target.fragmentEnterEmailSignupText = null;
    }

    /**
     * Each findRequiredView looks the id up under source and casts the view to the given class;
     * the quoted field name goes into the error when the id is absent, so a layout lacking any of
     * these ten views fails here at bind time. rootView is not touched and keeps its value.
     */
    public LoginEnterEmailFragment_ViewBinding(LoginEnterEmailFragment target, View source) {
        this.target = target;
        target.fragmentEnterEmailScrollview = Utils.findRequiredView(source, R.id.fragment_enter_email_scrollview, "field 'fragmentEnterEmailScrollview'", NestedScrollView.class);
        target.fragmentEnterEmailContainer = Utils.findRequiredView(source, R.id.fragment_enter_email_container, "field 'fragmentEnterEmailContainer'", ConstraintLayout.class);
        target.fragmentEnterEmailTitle = Utils.findRequiredView(source, R.id.fragment_enter_email_title, "field 'fragmentEnterEmailTitle'", TextView.class);
        target.fragmentEnterEmailEnterEmailEdit = Utils.findRequiredView(source, R.id.fragment_enter_email_enter_email_edit, "field 'fragmentEnterEmailEnterEmailEdit'", EmojiEditText.class);
        target.fragmentEnterEmailEditEmailTitle = Utils.findRequiredView(source, R.id.fragment_enter_email_edit_email_title, "field 'fragmentEnterEmailEditEmailTitle'", TextView.class);
        target.fragmentEnterEmailErrorText = Utils.findRequiredView(source, R.id.fragment_enter_email_error_text, "field 'fragmentEnterEmailErrorText'", TextView.class);
        target.fragmentEnterEmailMobileBtn = Utils.findRequiredView(source, R.id.fragment_enter_email_mobile_btn, "field 'fragmentEnterEmailMobileBtn'", TextView.class);
        target.fragmentEnterEmailSendEmailBtn = Utils.findRequiredView(source, R.id.fragment_enter_email_send_email_btn, "field 'fragmentEnterEmailSendEmailBtn'", TextView.class);
        target.fragmentEnterEmailEmailBackImageview = Utils.findRequiredView(source, R.id.fragment_enter_email_email_back_imageview, "field 'fragmentEnterEmailEmailBackImageview'", ImageView.class);
        target.fragmentEnterEmailSignupText = Utils.findRequiredView(source, R.id.fragment_enter_email_signup_text, "field 'fragmentEnterEmailSignupText'", TextView.class);
    }
}
