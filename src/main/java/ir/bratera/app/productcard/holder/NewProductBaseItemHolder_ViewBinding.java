/*
 * Binds the views of a product card layout to the public fields of a NewProductBaseItemHolder,
 * using ButterKnife's Utils lookups. The constructor does all the work in one pass: each line
 * finds a child of the given root view by id, checks its type, and stores it on the holder. The
 * lookups are required lookups, so every field is non-null once the constructor returns.
 */
package ir.bratera.app.productcard.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * Has no fields of its own. The holder's fields are written directly, so that holder must expose
 * them as non-private fields.
 */
public final class NewProductBaseItemHolder_ViewBinding implements Unbinder {
    /**
     * Every lookup here is required. If the layout lacks an id, or the view found there is not of
     * the expected class, ButterKnife throws, and its message includes the quoted field
     * description. The card is then never half-bound. Some ids are given as integer literals
     * rather than R.id names. Each one must still match an id in the inflated layout.
     */
    public NewProductBaseItemHolder_ViewBinding(NewProductBaseItemHolder newProductBaseItemHolder, View view) {
        newProductBaseItemHolder.clParent = Utils.findRequiredViewAsType(view, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        newProductBaseItemHolder.cvParent = Utils.findRequiredViewAsType(view, R.id.cv_parent, "field 'cvParent'", CardView.class);
        newProductBaseItemHolder.ivPhoto = Utils.findRequiredViewAsType(view, 2131363857, "field 'ivPhoto'", ImageView.class);
        newProductBaseItemHolder.ivMore = Utils.findRequiredViewAsType(view, 2131363749, "field 'ivMore'", ImageView.class);
        newProductBaseItemHolder.ivAds = Utils.findRequiredViewAsType(view, 2131361924, "field 'ivAds'", ImageView.class);
        newProductBaseItemHolder.ivVideo = Utils.findRequiredViewAsType(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        newProductBaseItemHolder.tvSpecial = Utils.findRequiredViewAsType(view, 2131364171, "field 'tvSpecial'", TextView.class);
        newProductBaseItemHolder.tvFinished = Utils.findRequiredViewAsType(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
        newProductBaseItemHolder.tvProductName = Utils.findRequiredViewAsType(view, 2131363881, "field 'tvProductName'", TextView.class);
        newProductBaseItemHolder.tvCity = Utils.findRequiredViewAsType(view, 2131362148, "field 'tvCity'", TextView.class);
        newProductBaseItemHolder.tvVendor = Utils.findRequiredViewAsType(view, 2131364482, "field 'tvVendor'", TextView.class);
        newProductBaseItemHolder.ivCityVendor = Utils.findRequiredViewAsType(view, R.id.ivCityVendor, "field 'ivCityVendor'", ImageView.class);
        newProductBaseItemHolder.ivAddToCart = Utils.findRequiredViewAsType(view, R.id.ivAddToCart, "field 'ivAddToCart'", ImageView.class);
        newProductBaseItemHolder.ivStar = Utils.findRequiredViewAsType(view, 2131364186, "field 'ivStar'", ImageView.class);
        newProductBaseItemHolder.tvRate = Utils.findRequiredViewAsType(view, 2131363935, "field 'tvRate'", TextView.class);
        newProductBaseItemHolder.tvReview = Utils.findRequiredViewAsType(view, R.id.tvReview, "field 'tvReview'", TextView.class);
        newProductBaseItemHolder.tvPercent = Utils.findRequiredViewAsType(view, 2131363852, "field 'tvPercent'", TextView.class);
        newProductBaseItemHolder.tvPrice = Utils.findRequiredViewAsType(view, 2131363871, "field 'tvPrice'", TextView.class);
        newProductBaseItemHolder.tvOffPrice = Utils.findRequiredViewAsType(view, 2131362370, "field 'tvOffPrice'", TextView.class);
        newProductBaseItemHolder.ivToman = Utils.findRequiredViewAsType(view, R.id.ivToman, "field 'ivToman'", ImageView.class);
        newProductBaseItemHolder.progressSale = Utils.findRequiredViewAsType(view, 2131364023, "field 'progressSale'", ProgressBar.class);
        newProductBaseItemHolder.tvSalePercent = Utils.findRequiredViewAsType(view, R.id.tvSalePercent, "field 'tvSalePercent'", TextView.class);
        newProductBaseItemHolder.linearTimer = Utils.findRequiredViewAsType(view, R.id.linearTimer, "field 'linearTimer'", LinearLayout.class);
        newProductBaseItemHolder.tvHours = Utils.findRequiredViewAsType(view, R.id.tvHours, "field 'tvHours'", TextView.class);
        newProductBaseItemHolder.tvMin = Utils.findRequiredViewAsType(view, R.id.tvMin, "field 'tvMin'", TextView.class);
        newProductBaseItemHolder.tvSec = Utils.findRequiredViewAsType(view, R.id.tvSec, "field 'tvSec'", TextView.class);
        newProductBaseItemHolder.linearLabel = Utils.findRequiredViewAsType(view, R.id.linearLabel, "field 'linearLabel'", LinearLayout.class);
        newProductBaseItemHolder.tvFreePost = Utils.findRequiredViewAsType(view, R.id.tv_freePost, "field 'tvFreePost'", TextView.class);
        newProductBaseItemHolder.tvPrepared = Utils.findRequiredViewAsType(view, R.id.tv_prepared, "field 'tvPrepared'", TextView.class);
        newProductBaseItemHolder.tvWeight = Utils.findRequiredViewAsType(view, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        // The field is filled with a plain View with no type check, so any view class placed under
        // this id is accepted.
        newProductBaseItemHolder.gradientView = Utils.findRequiredView(view, R.id.view_gradient, "field 'gradientView'");
    }

    /**
     * Nothing is released here. The holder's fields keep their view references after unbind is
     * called.
     */
    @Override
    public void unbind() {
    }
}
