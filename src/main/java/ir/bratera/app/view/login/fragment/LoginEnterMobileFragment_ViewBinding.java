/*
 * Sets the twelve annotated view fields of the mobile fragment from its inflated layout and
 * releases them again. The fragment's setupView creates an instance through ButterKnife.bind. The
 * constructor does every lookup at once, and unbind nulls each field.
 */
package ir.bratera.app.view.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.messaging.R;

public class LoginEnterMobileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null afterwards marks the bindings as cleared.
     */
    private LoginEnterMobileFragment target;

    /**
     * Each lookup finds one id in source and casts it; a missing view or a type mismatch fails
     * with an exception naming the field, so binding fails as a whole instead of leaving some
     * fields null. The edit field is looked up as AppCompatEditText to match the fragment's field
     * type.
     */
    public LoginEnterMobileFragment_ViewBinding(LoginEnterMobileFragment target, View source) {
        this.target = target;
        target.fragmentEnterMobileScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_scrollview, "field 'fragmentEnterMobileScrollview'", NestedScrollView.class);
        target.fragmentEnterMobileContainer = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_container, "field 'fragmentEnterMobileContainer'", ConstraintLayout.class);
        target.fragmentEnterMobileLogoImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_logo_imageview, "field 'fragmentEnterMobileLogoImageview'", ImageView.class);
        target.fragmentEnterMobileBrateraText = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_bratera_text, "field 'fragmentEnterMobileBrateraText'", TextView.class);
        target.fragmentEnterMobileTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_title, "field 'fragmentEnterMobileTitle'", TextView.class);
        target.fragmentEnterMobileEnterMobileEdit = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_enterMobile_edit, "field 'fragmentEnterMobileEnterMobileEdit'", AppCompatEditText.class);
        target.fragmentEnterMobileEditMobileTitle = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_editMobile_title, "field 'fragmentEnterMobileEditMobileTitle'", TextView.class);
        target.fragmentEnterMobileErrorText = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_error_text, "field 'fragmentEnterMobileErrorText'", TextView.class);
        target.fragmentEnterMobileEmailBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_email_btn, "field 'fragmentEnterMobileEmailBtn'", TextView.class);
        target.fragmentEnterMobileSendMobileNumberBtn = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_sendMobileNumber_btn, "field 'fragmentEnterMobileSendMobileNumberBtn'", TextView.class);
        target.fragmentEnterMobileMobileBackImageview = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_mobileBack_imageview, "field 'fragmentEnterMobileMobileBackImageview'", ImageView.class);
        target.fragmentEnterMobileSignupText = Utils.findRequiredViewAsType(source, R.id.fragment_enterMobile_signup_text, "field 'fragmentEnterMobileSignupText'", TextView.class);
    }

    /**
     * Clears the bound fields, so the destroyed views are released and the null check in
     * setUserVisibleHint sees the unbound state. They are set again when the views are bound again.
     */
    @Override
    public void unbind() {
        LoginEnterMobileFragment target = this.target;
        // Repeated calls return here without error, whereas the email binding throws in this case.
        if (target == null) return;
        // Cleared before the fields so that any later call takes the early return.
        this.target = null;

        // Nulls each of the twelve fields the constructor set; a field added to one list must be
        // added to the other as well.
        target.fragmentEnterMobileScrollview = null;
        target.fragmentEnterMobileContainer = null;
        target.fragmentEnterMobileLogoImageview = null;
        target.fragmentEnterMobileBrateraText = null;
        target.fragmentEnterMobileTitle = null;
        target.fragmentEnterMobileEnterMobileEdit = null;
        target.fragmentEnterMobileEditMobileTitle = null;
        target.fragmentEnterMobileErrorText = null;
        target.fragmentEnterMobileEmailBtn = null;
        target.fragmentEnterMobileSendMobileNumberBtn = null;
        target.fragmentEnterMobileMobileBackImageview = null;
        target.fragmentEnterMobileSignupText = null;
    }
}
