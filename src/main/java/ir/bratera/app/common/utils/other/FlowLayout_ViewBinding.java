/*
 * Binds FlowLayout's rootView field to the view with id root inside the given source view, and
 * clears it on unbind. ButterKnife.bind finds this class by the target class name plus
 * "_ViewBinding".
 */
package ir.bratera.app.common.utils.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

public class FlowLayout_ViewBinding implements Unbinder {
  private FlowLayout target;

  @UiThread
  public FlowLayout_ViewBinding(FlowLayout target) {
    this(target, target);
  }

  @UiThread
  public FlowLayout_ViewBinding(FlowLayout target, View source) {
    this.target = target;

    // Throws IllegalStateException if no view with that id exists or if it is not a FlexboxLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowLayout target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
