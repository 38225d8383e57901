/*
 * Looks up the question and answer text views by id in the row view and stores them on
 * ProductCommentsViewHolder. ButterKnife.bind calls this constructor, and a missing view fails
 * with the quoted field name.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductCommentsViewHolder_ViewBinding implements Unbinder {
    public ProductCommentsViewHolder_ViewBinding(ProductCommentsViewHolder target, View source) {
        target.txtQuestion = Utils.findRequiredViewAsType(source, 2131364001, "field 'txtQuestion'", TextView.class);
        target.txtAnswer = Utils.findRequiredViewAsType(source, 2131363975, "field 'txtAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
