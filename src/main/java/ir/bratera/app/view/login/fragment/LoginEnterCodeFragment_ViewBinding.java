/*
 * Copies each of the twelve views of LoginEnterCodeFragment from the inflated layout into the
 * fragment's matching public field, and can later release them. The constructor looks each id up
 * with findRequiredViewAsType, which throws, naming the field, when a view is missing or has
 * another type. It also keeps the target, which unbind uses to null every field the constructor
 * filled. After that, any fragment code that touches those fields meets null, so callbacks that
 * outlive the view must guard their access.
 */
package ir.bratera.app.view.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.common.baseold.utils.widget.OtpEditText;

public class LoginEnterCodeFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and the first unbind, and null afterwards.
     */
    private LoginEnterCodeFragment target;

    public LoginEnterCodeFragment_ViewBinding(LoginEnterCodeFragment target, View source) {
        this.target = target;
        target.fragmentEnterCodeScrollview = Utils.findRequiredViewAsType(source, 2131362543, "field 'fragmentEnterCodeScrollview'", NestedScrollView.class);
        target.fragmentEnterCodeContainer = Utils.findRequiredViewAsType(source, 2131362536, "field 'fragmentEnterCodeContainer'", ConstraintLayout.class);
        target.fragmentEnterCodeTitle = Utils.findRequiredViewAsType(source, 2131362547, "field 'fragmentEnterCodeTitle'", TextView.class);
        target.fragmentEnterCodeEditMobileBtn = Utils.findRequiredViewAsType(source, 2131362537, "field 'fragmentEnterCodeEditMobileBtn'", TextView.class);
        target.fragmentEnterCodeEnterCodeEdit = Utils.findRequiredViewAsType(source, 2131362538, "field 'fragmentEnterCodeEnterCodeEdit'", OtpEditText.class);
        target.fragmentEnterCodeTimerText = Utils.findRequiredViewAsType(source, 2131362546, "field 'fragmentEnterCodeTimerText'", TextView.class);
        target.fragmentEnterCodeEnterCodeTitle = Utils.findRequiredViewAsType(source, 2131362539, "field 'fragmentEnterCodeEnterCodeTitle'", TextView.class);
        target.fragmentEnterCodeErrorText = Utils.findRequiredViewAsType(source, 2131362540, "field 'fragmentEnterCodeErrorText'", TextView.class);
        target.fragmentEnterCodeResendBtn = Utils.findRequiredViewAsType(source, 2131362542, "field 'fragmentEnterCodeResendBtn'", TextView.class);
        target.fragmentEnterCodeSendCodeBtn = Utils.findRequiredViewAsType(source, 2131362544, "field 'fragmentEnterCodeSendCodeBtn'", TextView.class);
        target.fragmentEnterCodeMobileBackImageview = Utils.findRequiredViewAsType(source, 2131362541, "field 'fragmentEnterCodeMobileBackImageview'", ImageView.class);
        target.fragmentEnterCodeSignupText = Utils.findRequiredViewAsType(source, 2131362545, "field 'fragmentEnterCodeSignupText'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginEnterCodeFragment target = this.target;
        // A second unbind finds target already null and returns without touching the fragment.
        if (target == null) return;
        this.target = null;
        // Each field set in the constructor is cleared here, so both lists must change together
        // whenever a bound view is added or removed.
        target.fragmentEnterCodeScrollview = null;
        target.fragmentEnterCodeContainer = null;
        target.fragmentEnterCodeTitle = null;
        target.fragmentEnterCodeEditMobileBtn = null;
        target.fragmentEnterCodeEnterCodeEdit = null;
        target.fragmentEnterCodeTimerText = null;
        target.fragmentEnterCodeEnterCodeTitle = null;
        target.fragmentEnterCodeErrorText = null;
        target.fragmentEnterCodeResendBtn = null;
        target.fragmentEnterCodeSendCodeBtn = null;
        target.fragmentEnterCodeMobileBackImageview = null;
        target.fragmentEnterCodeSignupText = null;
    }
}
