/*
 * Finds the OK TextView by id under the given root and assigns it to ReportDialog.btnOk, failing
 * if it is absent or has another type. unbind clears that field and the stored target.
 */
package ir.bratera.app.common.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_ok_textview, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
  }
}
