/*
 * Binds the password field, login button and forgot-password text of UserPasswordFragment, and
 * routes forgot-password clicks to forgetPasswordClick. The login button only gets its field here,
 * because the fragment sets its click handler itself.
 */
package ir.bratera.app.view.user;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UserPasswordFragment_ViewBinding implements Unbinder {
  private UserPasswordFragment target;

  private View viewForgetPassword;

  public UserPasswordFragment_ViewBinding(final UserPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.fragment_user_password_edittext, "field 'edtPassword'", TextInputEditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.fragment_user_password_login_button, "field 'login'", Button.class);
    // One lookup feeds both the field and the listener. The kept view reference is what unbind
    // clears.
    view = Utils.findRequiredView(source, R.id.fragment_user_password_forgetPassword_textview, "field 'forgetPassword' and method 'forgetPasswordClick'");
    target.forgetPassword = Utils.castView(view, R.id.fragment_user_password_forgetPassword_textview, "field 'forgetPassword'", TextView.class);
    viewForgetPassword = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap sends one
    // forgot-password request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPasswordClick();
      }
    });
  }

    @Override
    public void unbind() {
        viewForgetPassword = null;
    }
}
