package ir.bratera.app.productcard.holder.old;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Plain view holder for the vertical product card with no binding logic of its own.
 * VerticalProductViewHolder_ViewBinding fills these fields. linearPrepared, progressBarSale and
 * tvSale stay null when the inflated layout lacks them, so code using them must check first.
 */
public class VerticalProductViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public ConstraintLayout clParent;
    @BindView
    public ImageView ivAds;
    @BindView
    public ImageView ivCityDiv;
    @BindView
    public ImageView ivCoupon;
    @BindView
    public ImageView ivMore;
    @BindView
    public ImageView ivPhoto;
    @BindView
    public ImageView ivRateDive;
    @BindView
    public ImageView ivStar;
    @BindView
    public LinearLayout linearPrepared;
    @BindView
    public LinearLayout linearPrice;
    @BindView
    public LinearLayout linearRate;
    @BindView
    public LinearLayout linearSpacialSale;
    @BindView
    public LinearLayout linearStar;
    @BindView
    public LinearLayout linearState;
    @BindView
    public ProgressBar progressBarSale;
    @BindView
    public TextView tvCity;
    @BindView
    public TextView tvOffPrice;
    @BindView
    public TextView tvPercent;
    @BindView
    public TextView tvPrice;
    @BindView
    public TextView tvProductName;
    @BindView
    public TextView tvProperty;
    @BindView
    public TextView tvRate;
    @BindView
    public TextView tvRateCount;
    @BindView
    public TextView tvSale;
    @BindView
    public TextView tvSpacialSale;
    @BindView
    public TextView tvStateSend;
    @BindView
    public TextView tvToman;
    @BindView
    public TextView tvVendor;

    protected VerticalProductViewHolder() {
        super(null);
    }
}
