/*
 * Fills in each annotated view field of LoginEnterMobileFragment from the inflated layout by id,
 * and sets them back to null on unbind. The constructor does every lookup in turn. The descriptive
 * string given to findRequiredViewAsType names the field in the error raised when a view is
 * missing or has the wrong type.
 */
package ir.bratera.app.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class LoginEnterMobileFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null marks a binding that has already been
     * unbound.
     */
    private LoginEnterMobileFragment target;

    /**
     * Assigns all thirteen fields. A layout that lacks one of these ids, or has a different view
     * class at that id, fails here at bind time rather than on first use.
     */
    public LoginEnterMobileFragment_ViewBinding(LoginEnterMobileFragment target, View source) {
        this.target = target;
        target.fragmentEnterMobileScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_scrollview, "field 'fragmentEnterMobileScrollview'", NestedScrollView.class);
        target.fragmentEnterMobileContainer = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_container, "field 'fragmentEnterMobileContainer'", ConstraintLayout.class);
        target.fragmentEnterMobileLogoImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_logo_imageview, "field 'fragmentEnterMobileLogoImageview'", ImageView.class);
        target.fragmentEnterMobileBrateraText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_bratera_text, "field 'fragmentEnterMobileBrateraText'", TextView.class);
        target.fragmentEnterMobileTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_title, "field 'fragmentEnterMobileTitle'", TextView.class);
        target.fragmentEnterMobileEnterMobileEdit = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_enter_mobile_edit, "field 'fragmentEnterMobileEnterMobileEdit'", AppCompatEditText.class);
        target.fragmentEnterMobileEditMobileTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_edit_mobile_title, "field 'fragmentEnterMobileEditMobileTitle'", TextView.class);
        target.fragmentEnterMobileErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_error_text, "field 'fragmentEnterMobileErrorText'", TextView.class);
        target.fragmentEnterMobileRulesText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_rules_text, "field 'fragmentEnterMobileRulesText'", TextView.class);
        target.fragmentEnterMobileEmailBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_email_btn, "field 'fragmentEnterMobileEmailBtn'", TextView.class);
        target.fragmentEnterMobileSendMobileNumberBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_send_mobile_number_btn, "field 'fragmentEnterMobileSendMobileNumberBtn'", TextView.class);
        target.fragmentEnterMobileMobileBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_mobile_back_imageview, "field 'fragmentEnterMobileMobileBackImageview'", ImageView.class);
        target.fragmentEnterMobileSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_enter_mobile_signup_text, "field 'fragmentEnterMobileSignupText'", TextView.class);
    }

    /**
     * Clears the fragment's view references so the destroyed view hierarchy can be released. They
     * are assigned again when the views are bound again.
     */
    @Override
    public void unbind() {
        LoginEnterMobileFragment target = this.target;
        // A second call finds target null and returns without touching the fragment.
        if (target == null) return;
        // Cleared before the fields so this binding no longer references the fragment.
        this.target = null;

        target.fragmentEnterMobileScrollview = null;
        target.fragmentEnterMobileContainer = null;
        target.fragmentEnterMobileLogoImageview = null;
        target.fragmentEnterMobileBrateraText = null;
        target.fragmentEnterMobileTitle = null;
        target.fragmentEnterMobileEnterMobileEdit = null;
        target.fragmentEnterMobileEditMobileTitle = null;
        target.fragmentEnterMobileErrorText = null;
        target.fragmentEnterMobileRulesText = null;
        target.fragmentEnterMobileEmailBtn = null;
        target.fragmentEnterMobileSendMobileNumberBtn = null;
        target.fragmentEnterMobileMobileBackImageview = null;
        target.fragmentEnterMobileSignupText = null;
    }
}
