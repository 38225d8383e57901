/*
 * Connects the two password fields and the change button of UserChangePasswordFragment to its
 * layout, and routes button clicks to changePasswordClick. Only the button view is kept in a
 * field, so unbind can drop that one reference.
 */
package ir.bratera.app.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UserChangePasswordFragment_ViewBinding implements Unbinder {
  private UserChangePasswordFragment target;

  private View viewChangePassword;

  public UserChangePasswordFragment_ViewBinding(final UserChangePasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.fragment_user_change_password_new_edittext, "field 'newPassword'", EditText.class);
    target.reNewPassword = Utils.findRequiredViewAsType(source, R.id.fragment_user_change_password_renew_edittext, "field 'reNewPassword'", EditText.class);
    // A single lookup serves both the field and the click handler. The description names both
    // uses, so a missing view is reported against either.
    view = Utils.findRequiredView(source, R.id.fragment_user_change_password_change_button, "field 'changePassword' and method 'changePasswordClick'");
    target.changePassword = Utils.castView(view, R.id.fragment_user_change_password_change_button, "field 'changePassword'", Button.class);
    viewChangePassword = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a double tap
    // does not start two password change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClick();
      }
    });
  }

    @Override
    public void unbind() {
        viewChangePassword = null;
    }
}
