/*
 * Assigns DeleteDialog's title, yesBtn and cancelBtn fields from the views with matching ids under
 * the given root, failing if any id is absent or not a TextView. unbind clears those fields and
 * the stored target, and it may run only once per binding.
 */
package ir.bratera.app.common.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_title_textview, "field 'title'", TextView.class);
    target.yesBtn = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_yes_textview, "field 'yesBtn'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_cancel_textview, "field 'cancelBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDialog target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.yesBtn = null;
    target.cancelBtn = null;
  }
}
