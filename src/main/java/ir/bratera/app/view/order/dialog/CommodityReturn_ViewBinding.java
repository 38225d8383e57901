/*
 * Copies the three views the dialog uses from the inflated layout into its fields, failing through
 * ButterKnife's findRequiredViewAsType when an id is absent or has another view type; unbind
 * clears nothing, so the fields keep their views.
 */
package ir.bratera.app.view.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CommodityReturn_ViewBinding implements Unbinder {
    public CommodityReturn_ViewBinding(CommodityReturn target, View source) {
        target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.returnGood = Utils.findRequiredViewAsType(source, R.id.return_good, "field 'returnGood'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
