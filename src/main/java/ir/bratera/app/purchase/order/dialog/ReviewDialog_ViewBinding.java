/*
 * Binds ReviewDialog's seven view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source with findRequiredViewAsType, which fails when a view is
 * missing or of another type. It keeps the target only until unbind.
 */
package ir.bratera.app.purchase.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

import butterknife.internal.Utils;

public class ReviewDialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        ReviewDialog target = this.target;
        // A repeated unbind finds target already null and returns quietly instead of throwing.
        if (target == null) return;
        this.target = null;
        ReviewDialog target1 = target;
        // Nulling the fields drops the dialog's references to its views; the dialog's own rootView
        // field is not touched here.
        target1.close = null;
        target1.rating = null;
        target1.edtDescription = null;
        target1.sendReview = null;
        target1.progress = null;
        target1.title = null;
        target1.productImage = null;
    }

    private ReviewDialog target;

    public ReviewDialog_ViewBinding(ReviewDialog target, View source) {
        this.target = target;

        target.close = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_close_imageview, "field 'close'", ImageView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_rating_ratingbar, "field 'rating'", RatingBar.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_description_edittext, "field 'edtDescription'", EmojiEditText.class);
        target.sendReview = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_send_review_button, "field 'sendReview'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_progress_lilnerlayout, "field 'progress'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_send_review_title_textview, "field 'title'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.fragment_review_dialog_Product_image_roundedSquareImageview, "field 'productImage'", ImageView.class);
    }
}
