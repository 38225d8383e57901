/*
 * Declares a RecyclerView holder for the vertical product card, with one public field per view and
 * ButterKnife annotations naming each layout id. The fields are not set by the constructor; they
 * are filled by VerticalProductViewHolder_ViewBinding.
 */
package ir.bratera.app.productcard.holder.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.bratera.app.R;

/**
 * Holds views only. This holder contains no binding or display logic.
 */
public class VerticalProductViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cl_parent)
    public ConstraintLayout clParent;
    @BindView(R.id.ivAds)
    public ImageView ivAds;
    @BindView(R.id.ivCityDiv)
    public ImageView ivCityDiv;
    @BindView(R.id.ivCoupon)
    public ImageView ivCoupon;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.photo)
    public ImageView ivPhoto;
    @BindView(R.id.ivRateDive)
    public ImageView ivRateDive;
    @BindView(R.id.ivStar)
    public ImageView ivStar;
    @BindView(R.id.linearPrepared)
    public LinearLayout linearPrepared;
    @BindView(R.id.linearPrice)
    public LinearLayout linearPrice;
    /**
     * The field name differs from the id: linearRate is bound to linearParentRate.
     */
    @BindView(R.id.linearParentRate)
    public LinearLayout linearRate;
    @BindView(R.id.linearSpecial)
    public LinearLayout linearSpacialSale;
    /**
     * linearStar is bound to linearStarRate.
     */
    @BindView(R.id.linearStarRate)
    public LinearLayout linearStar;
    /**
     * The id keeps the spelling linarState.
     */
    @BindView(R.id.linarState)
    public LinearLayout linearState;
    /**
     * Annotated like the others, but the binding class looks it up optionally, so it may be null.
     */
    @BindView(R.id.progressSale)
    public ProgressBar progressBarSale;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.tvOffPrice)
    public TextView tvOffPrice;
    @BindView(R.id.tvPercent)
    public TextView tvPercent;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.tvProperty)
    public TextView tvProperty;
    @BindView(R.id.tvRate)
    public TextView tvRate;
    @BindView(R.id.tvRateCount)
    public TextView tvRateCount;
    @BindView(R.id.tvSale)
    public TextView tvSale;
    @BindView(R.id.tvSpecial)
    public TextView tvSpacialSale;
    @BindView(R.id.tvStateSend)
    public TextView tvStateSend;
    @BindView(R.id.tvToman)
    public TextView tvToman;
    @BindView(R.id.tvVendor)
    public TextView tvVendor;

    /**
     * Only stores itemView through the superclass. The view fields stay null until the binding
     * runs.
     */
    protected VerticalProductViewHolder(View itemView) {
        super(itemView);
    }
}
