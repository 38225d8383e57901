/*
 * Fills the seven bound fields of ReviewDialog from the inflated layout via ButterKnife's
 * findRequiredViewAsType, which throws when an id is missing or has another view type; unbind
 * releases nothing.
 */
package ir.bratera.app.view.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class ReviewDialog_ViewBinding implements Unbinder {
    public ReviewDialog_ViewBinding(ReviewDialog target, View source) {
        // close is looked up by R.id.close and productImage by R.id.product_image, each with its
        // own id.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        // The quoted field name appears in the exception message when a lookup fails, which points
        // to the layout entry to check.
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EmojiEditText.class);
        target.sendReview = Utils.findRequiredViewAsType(source, R.id.send_review, "field 'sendReview'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
