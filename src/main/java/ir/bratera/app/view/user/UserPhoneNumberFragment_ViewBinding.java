/*
 * Assigns the phone field and login button found in the inflated view to the fragment, failing if
 * either id is absent or has another type; unbind() clears both fields.
 */
package ir.bratera.app.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UserPhoneNumberFragment_ViewBinding implements Unbinder {
  private UserPhoneNumberFragment target;

  public UserPhoneNumberFragment_ViewBinding(UserPhoneNumberFragment target, View source) {
    this.target = target;

    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.fragment_user_phone_number_edittext, "field 'edtPhoneNumber'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.fragment_user_phone_number_button, "field 'btnLogin'", Button.class);
  }

  @Override
  public void unbind() {
    UserPhoneNumberFragment target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;
    target.btnLogin = null;
  }
}
