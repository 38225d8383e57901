/*
 * Binds the name and password fields and the apply button of the register layout to the fragment
 * and routes clicks on the button to applyClick(); unbind() undoes all of this and may run only
 * once.
 */
package ir.bratera.app.view.user;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UserRegisterFragment_ViewBinding implements Unbinder {
  private UserRegisterFragment target;

  private View applyView;

  public UserRegisterFragment_ViewBinding(final UserRegisterFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_user_register_name_edittext, "field 'name'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.fragment_user_register_password_edittext, "field 'password'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_user_register_apply_button, "field 'apply' and method 'applyClick'");
    target.apply = Utils.castView(view, R.id.fragment_user_register_apply_button, "field 'apply'", Button.class);
    // The view is kept so unbind() can remove its listener.
    applyView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.password = null;
    target.apply = null;

    // The anonymous listener captures target, so clearing it stops the button from keeping the
    // fragment reachable.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
