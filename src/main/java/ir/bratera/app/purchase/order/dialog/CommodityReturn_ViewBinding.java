/*
 * Links CommodityReturn's three bound fields to views in an inflated layout and clears them again.
 * The constructor looks up each id under source and casts the view to the field's type. unbind
 * drops the target and nulls the fields, and it may run only once per binding.
 */
package ir.bratera.app.purchase.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CommodityReturn_ViewBinding implements Unbinder {
  private CommodityReturn target;

  @UiThread
  public CommodityReturn_ViewBinding(CommodityReturn target, View source) {
    this.target = target;

    // The call throws with the quoted field name if the id is missing under source or the view is
    // of another type.
    target.rule = Utils.findRequiredViewAsType(source, R.id.fragment_commodity_return_rule_textview, "field 'rule'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.fragment_commodity_return_dialog_close_imageview, "field 'close'", ImageView.class);
    target.returnGood = Utils.findRequiredViewAsType(source, R.id.fragment_commodity_return_dialog_return_good_relativelayout, "field 'returnGood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityReturn target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.close = null;
    target.returnGood = null;
  }
}
