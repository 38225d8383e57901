package ir.bratera.app.view.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

/**
 * Fills each bound field of the dialog from the view in source with the matching id. unbind leaves
 * the fields set.
 */
public class CommodityReturn_ViewBinding implements Unbinder {
    public CommodityReturn_ViewBinding(CommodityReturn target, View source) {
        target.rule = c.c(source, R.id.rule, "field 'rule'", TextView.class);
        target.close = c.c(source, R.id.close, "field 'close'", ImageView.class);
        target.returnGood = c.c(source, R.id.return_good, "field 'returnGood'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
