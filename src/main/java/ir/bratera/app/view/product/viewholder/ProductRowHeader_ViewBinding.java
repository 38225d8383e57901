/*
 * Finds the root layout, banner image, rebate text and coupon strip by id in the header view and
 * assigns them to ProductRowHeader. ButterKnife.bind calls this constructor, and a missing view,
 * or one of another type, fails the bind with the quoted field name in the message.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductRowHeader_ViewBinding implements Unbinder {
    public ProductRowHeader_ViewBinding(ProductRowHeader target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131363711, "field 'root'", ConstraintLayout.class);
        target.image = Utils.findRequiredViewAsType(source, 2131363028, "field 'image'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, 2131363030, "field 'textView'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, 2131363029, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
