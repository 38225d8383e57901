/*
 * Binds the views of the older vertical product card layout to the fields of
 * VerticalProductBaseItemHolder through ButterKnife's Utils lookups. Most fields are required, so
 * a missing id or wrong view class throws while the card is being built. The last three are
 * optional and become null when the layout lacks them. The holder relies on this split: it
 * null-checks linearPrepared, progressBarSale and tvSale before use, and uses the rest directly.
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
 * Writes straight into the holder's public fields and keeps no state of its own.
 */
public class VerticalProductBaseItemHolder_ViewBinding implements Unbinder {
    /**
     * Must run before the holder's bind, since every set* helper reads these fields.
     */
    public VerticalProductBaseItemHolder_ViewBinding(VerticalProductBaseItemHolder verticalProductBaseItemHolder, View view) {
        verticalProductBaseItemHolder.clParent = Utils.findRequiredViewAsType(view, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        verticalProductBaseItemHolder.tvVendor = Utils.findRequiredViewAsType(view, R.id.tvVendor, "field 'tvVendor'", TextView.class);
        verticalProductBaseItemHolder.ivPhoto = Utils.findRequiredViewAsType(view, R.id.photo, "field 'ivPhoto'", ImageView.class);
        verticalProductBaseItemHolder.ivAds = Utils.findRequiredViewAsType(view, R.id.ivAds, "field 'ivAds'", ImageView.class);
        verticalProductBaseItemHolder.tvProductName = Utils.findRequiredViewAsType(view, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        verticalProductBaseItemHolder.tvCity = Utils.findRequiredViewAsType(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        verticalProductBaseItemHolder.tvProperty = Utils.findRequiredViewAsType(view, R.id.tvProperty, "field 'tvProperty'", TextView.class);
        verticalProductBaseItemHolder.tvStateSend = Utils.findRequiredViewAsType(view, R.id.tvStateSend, "field 'tvStateSend'", TextView.class);
        verticalProductBaseItemHolder.linearParentState = Utils.findRequiredViewAsType(view, R.id.linearParentState, "field 'linearParentState'", LinearLayout.class);
        // The layout id is spelled linarState, while the field is linearState. Renaming either
        // side breaks the lookup.
        verticalProductBaseItemHolder.linearState = Utils.findRequiredViewAsType(view, R.id.linarState, "field 'linearState'", LinearLayout.class);
        verticalProductBaseItemHolder.linearParentRate = Utils.findRequiredViewAsType(view, R.id.linearParentRate, "field 'linearParentRate'", LinearLayout.class);
        verticalProductBaseItemHolder.linearStarRate = Utils.findRequiredViewAsType(view, R.id.linearStarRate, "field 'linearStarRate'", LinearLayout.class);
        verticalProductBaseItemHolder.ivStar = Utils.findRequiredViewAsType(view, R.id.ivStar, "field 'ivStar'", ImageView.class);
        verticalProductBaseItemHolder.tvRate = Utils.findRequiredViewAsType(view, R.id.tvRate, "field 'tvRate'", TextView.class);
        verticalProductBaseItemHolder.linearPrice = Utils.findRequiredViewAsType(view, R.id.linearPrice, "field 'linearPrice'", LinearLayout.class);
        verticalProductBaseItemHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        verticalProductBaseItemHolder.tvPercent = Utils.findRequiredViewAsType(view, R.id.tvPercent, "field 'tvPercent'", TextView.class);
        verticalProductBaseItemHolder.tvOffPrice = Utils.findRequiredViewAsType(view, R.id.tvOffPrice, "field 'tvOffPrice'", TextView.class);
        // The tvSpecial and linearSpecial ids feed the fields named tvSpacialSale and
        // linearSpacialSale, which hold the promotion title.
        verticalProductBaseItemHolder.tvSpacialSale = Utils.findRequiredViewAsType(view, R.id.tvSpecial, "field 'tvSpacialSale'", TextView.class);
        verticalProductBaseItemHolder.linearSpacialSale = Utils.findRequiredViewAsType(view, R.id.linearSpecial, "field 'linearSpacialSale'", LinearLayout.class);
        verticalProductBaseItemHolder.tvRateCount = Utils.findRequiredViewAsType(view, R.id.tvRateCount, "field 'tvRateCount'", TextView.class);
        verticalProductBaseItemHolder.ivRateDive = Utils.findRequiredViewAsType(view, R.id.ivRateDive, "field 'ivRateDive'", ImageView.class);
        verticalProductBaseItemHolder.tvToman = Utils.findRequiredViewAsType(view, R.id.tvToman, "field 'tvToman'", TextView.class);
        verticalProductBaseItemHolder.ivMore = Utils.findRequiredViewAsType(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        verticalProductBaseItemHolder.ivCoupon = Utils.findRequiredViewAsType(view, R.id.ivCoupon, "field 'ivCoupon'", ImageView.class);
        verticalProductBaseItemHolder.ivCityDiv = Utils.findRequiredViewAsType(view, R.id.ivCityDiv, "field 'ivCityDiv'", ImageView.class);
        // Optional lookups return null instead of throwing. A null linearPrepared switches
        // setStateTextView to its single-row message mode.
        verticalProductBaseItemHolder.linearPrepared = Utils.findOptionalViewAsType(view, R.id.linearPrepared, "field 'linearPrepared'", LinearLayout.class);
        // bind hides the sale progress and text only when both of these were found.
        verticalProductBaseItemHolder.progressBarSale = Utils.findOptionalViewAsType(view, R.id.progressSale, "field 'progressBarSale'", ProgressBar.class);
        verticalProductBaseItemHolder.tvSale = Utils.findOptionalViewAsType(view, R.id.tvSale, "field 'tvSale'", TextView.class);
    }

    /**
     * Leaves all the holder's fields set after unbind.
     */
    @Override
    public void unbind() {
    }
}
