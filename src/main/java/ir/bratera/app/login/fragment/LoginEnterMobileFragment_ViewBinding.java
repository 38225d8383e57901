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

/**
 * Assigns each bound view of the fragment by its layout id. The quoted field name goes with each
 * lookup so that a failed binding can name the field it was for. Every view needs a matching id in
 * the layout that was passed in.
 */
public class LoginEnterMobileFragment_ViewBinding implements Unbinder {
    public LoginEnterMobileFragment_ViewBinding(LoginEnterMobileFragment target, View source) {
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
     * Does nothing. The fragment keeps its view references after unbinding, and they are only
     * replaced when the views are bound again.
     */
    @Override
    public void unbind() {
    }
}
