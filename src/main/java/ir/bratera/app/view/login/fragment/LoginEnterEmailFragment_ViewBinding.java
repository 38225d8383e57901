/*
 * Sets the ten annotated view fields of the email fragment from its inflated layout and clears
 * them again. ButterKnife.bind in the fragment's setupView creates an instance with the fragment
 * and its root view. The constructor does every lookup at once, and unbind reverses them field by
 * field.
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

public class LoginEnterEmailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the bindings as cleared.
     */
    private LoginEnterEmailFragment target;

    /**
     * Each lookup finds the id in source and casts to the given class. A missing view or wrong
     * type fails with an exception whose message names the field from the description string, so a
     * layout lacking any of these ids cannot be bound.
     */
    public LoginEnterEmailFragment_ViewBinding(LoginEnterEmailFragment target, View source) {
        this.target = target;
        target.fragmentEnterEmailScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_scrollview, "field 'fragmentEnterEmailScrollview'", NestedScrollView.class);
        target.fragmentEnterEmailContainer = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_container, "field 'fragmentEnterEmailContainer'", ConstraintLayout.class);
        target.fragmentEnterEmailTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_title, "field 'fragmentEnterEmailTitle'", TextView.class);
        target.fragmentEnterEmailEnterEmailEdit = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_enterEmail_edit, "field 'fragmentEnterEmailEnterEmailEdit'", EmojiEditText.class);
        target.fragmentEnterEmailEditEmailTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_editEmail_title, "field 'fragmentEnterEmailEditEmailTitle'", TextView.class);
        target.fragmentEnterEmailErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_error_text, "field 'fragmentEnterEmailErrorText'", TextView.class);
        target.fragmentEnterEmailMobileBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_mobile_btn, "field 'fragmentEnterEmailMobileBtn'", TextView.class);
        target.fragmentEnterEmailSendEmailBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_sendEmail_btn, "field 'fragmentEnterEmailSendEmailBtn'", TextView.class);
        target.fragmentEnterEmailEmailBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_emailBack_imageview, "field 'fragmentEnterEmailEmailBackImageview'", ImageView.class);
        target.fragmentEnterEmailSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_enterEmail_signup_text, "field 'fragmentEnterEmailSignupText'", TextView.class);
    }

    /**
     * Clears the bound fields, so the fragment no longer holds the destroyed views.
     */
    @Override
    public void unbind() {
        LoginEnterEmailFragment target = this.target;
        // A second unbind finds target already cleared and throws, so each instance can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        // From here every bound field on the fragment is null until views are bound again; each
        // field set in the constructor must also be listed here.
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
}
