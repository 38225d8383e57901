/*
 * Binds every annotated field of VerticalProductViewHolder to a view in the given root, using the
 * same ids and view classes as the base holder's binding. Twenty-five fields are required and
 * throw on a missing or mistyped view. The three for linearPrepared, progressSale and tvSale are
 * optional and are left null when absent, so code reading them must check for null first.
 */
package ir.bratera.app.productcard.holder.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * Keeps no fields; all of its effect is on the holder passed in.
 */
public class VerticalProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Must run after the holder is built, because the holder's own constructor sets none of these
     * fields. Each failure message names the field, for example "field 'tvVendor'".
     */
    public VerticalProductViewHolder_ViewBinding(VerticalProductViewHolder verticalProductViewHolder, View view) {
        verticalProductViewHolder.clParent = Utils.findRequiredViewAsType(view, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        verticalProductViewHolder.tvVendor = Utils.findRequiredViewAsType(view, R.id.tvVendor, "field 'tvVendor'", TextView.class);
        verticalProductViewHolder.ivPhoto = Utils.findRequiredViewAsType(view, R.id.photo, "field 'ivPhoto'", ImageView.class);
        verticalProductViewHolder.ivAds = Utils.findRequiredViewAsType(view, R.id.ivAds, "field 'ivAds'", ImageView.class);
        verticalProductViewHolder.tvProductName = Utils.findRequiredViewAsType(view, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        verticalProductViewHolder.tvCity = Utils.findRequiredViewAsType(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        verticalProductViewHolder.tvProperty = Utils.findRequiredViewAsType(view, R.id.tvProperty, "field 'tvProperty'", TextView.class);
        verticalProductViewHolder.tvStateSend = Utils.findRequiredViewAsType(view, R.id.tvStateSend, "field 'tvStateSend'", TextView.class);
        // The layout id here is spelled linarState.
        verticalProductViewHolder.linearState = Utils.findRequiredViewAsType(view, R.id.linarState, "field 'linearState'", LinearLayout.class);
        // The field names differ from their ids: linearStar takes linearStarRate and linearRate
        // takes linearParentRate.
        verticalProductViewHolder.linearStar = Utils.findRequiredViewAsType(view, R.id.linearStarRate, "field 'linearStar'", LinearLayout.class);
        verticalProductViewHolder.linearRate = Utils.findRequiredViewAsType(view, R.id.linearParentRate, "field 'linearRate'", LinearLayout.class);
        verticalProductViewHolder.ivStar = Utils.findRequiredViewAsType(view, R.id.ivStar, "field 'ivStar'", ImageView.class);
        verticalProductViewHolder.tvRate = Utils.findRequiredViewAsType(view, R.id.tvRate, "field 'tvRate'", TextView.class);
        verticalProductViewHolder.linearPrice = Utils.findRequiredViewAsType(view, R.id.linearPrice, "field 'linearPrice'", LinearLayout.class);
        verticalProductViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        verticalProductViewHolder.tvPercent = Utils.findRequiredViewAsType(view, R.id.tvPercent, "field 'tvPercent'", TextView.class);
        verticalProductViewHolder.tvOffPrice = Utils.findRequiredViewAsType(view, R.id.tvOffPrice, "field 'tvOffPrice'", TextView.class);
        verticalProductViewHolder.tvSpacialSale = Utils.findRequiredViewAsType(view, R.id.tvSpecial, "field 'tvSpacialSale'", TextView.class);
        verticalProductViewHolder.linearSpacialSale = Utils.findRequiredViewAsType(view, R.id.linearSpecial, "field 'linearSpacialSale'", LinearLayout.class);
        verticalProductViewHolder.tvRateCount = Utils.findRequiredViewAsType(view, R.id.tvRateCount, "field 'tvRateCount'", TextView.class);
        verticalProductViewHolder.ivRateDive = Utils.findRequiredViewAsType(view, R.id.ivRateDive, "field 'ivRateDive'", ImageView.class);
        verticalProductViewHolder.tvToman = Utils.findRequiredViewAsType(view, R.id.tvToman, "field 'tvToman'", TextView.class);
        verticalProductViewHolder.ivMore = Utils.findRequiredViewAsType(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        verticalProductViewHolder.ivCoupon = Utils.findRequiredViewAsType(view, R.id.ivCoupon, "field 'ivCoupon'", ImageView.class);
        verticalProductViewHolder.ivCityDiv = Utils.findRequiredViewAsType(view, R.id.ivCityDiv, "field 'ivCityDiv'", ImageView.class);
        // These three lookups return null when the id is missing, instead of throwing like the
        // required lookups above.
        verticalProductViewHolder.linearPrepared = Utils.findOptionalViewAsType(view, R.id.linearPrepared, "field 'linearPrepared'", LinearLayout.class);
        verticalProductViewHolder.progressBarSale = Utils.findOptionalViewAsType(view, R.id.progressSale, "field 'progressBarSale'", ProgressBar.class);
        verticalProductViewHolder.tvSale = Utils.findOptionalViewAsType(view, R.id.tvSale, "field 'tvSale'", TextView.class);
    }

    /**
     * Does not clear the holder's view fields.
     */
    @Override
    public void unbind() {
    }
}
