/*
 * Shows a product's buy area: either a status message, or the price with an optional
 * struck-through original price and a buy button. updateProduct picks one of three states:
 * non-store, not eligible or eligible. In each state it sets the visibility of all four views, so
 * a later call fully overrides an earlier call's visibility. The buy button reaches buyListener
 * through onBuyClick, which the binding class wires with a debounced listener.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.utils.PriceUtils;

import core.app.common.model.ProductDetails;

public class ProductPriceView extends FrameLayout {

    @BindView(R.id.txtState)
    public TextView txtState;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;
    @BindView(R.id.btnBuy)
    public TextView btnBuy;
    @BindView(R.id.txtDiscountPrice)
    public TextView txtDiscountPrice;
    public OnBuyClickListener buyListener;

    public ProductPriceView(Context context) {
        super(context);
        initView();
    }

    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = inflate(getContext(), R.layout.view_product_price, this);
        ButterKnife.bind(this, view);
    }

    /**
     * With isStore false, product is not read at all; otherwise its status, inventory and prices
     * are dereferenced.
     */
    public void updateProduct(ProductDetails.Product2 product, boolean isStore) {

        if (!isStore) {
            txtState.setVisibility(VISIBLE);
            txtState.setText(R.string.product_not_raw);
            txtPrice.setVisibility(GONE);
            txtDiscountPrice.setVisibility(GONE);
            btnBuy.setVisibility(GONE);
            return;
        }

        // Product.isEligible decides eligibility from the status code, the inventory and the
        // availability flag.
        if (!Product.isEligible(product.getStatus().getCode(), product.getInventory(), product.isAvailable())) {

            txtState.setText(R.string.product_not_available);
            txtState.setTextColor(getContext().getResources().getColor(R.color.bgDetailProduct));
            // Two specific status codes replace the generic unavailable text set above; any other
            // code keeps that text.
            if (product.getStatus().getCode().equals("2978")) {
                txtState.setText(R.string.product_out_of_stock);
            }
            if (product.getStatus().getCode().equals("2977")) {
                txtState.setText(getContext().getString(R.string.product_ended));
            }
            txtState.setVisibility(VISIBLE);
            txtPrice.setVisibility(GONE);
            txtDiscountPrice.setVisibility(GONE);
            btnBuy.setVisibility(GONE);

        } else {
            txtState.setVisibility(GONE);
            txtPrice.setVisibility(VISIBLE);
            btnBuy.setVisibility(VISIBLE);
            txtPrice.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.DEFAULT_CURRENCY));

            // The original price is shown only when it is present, non-zero and above the current
            // price. For example, primary 120000 with price 100000 shows it, while primary 100000
            // with the same price hides it.
            if (product.getPrimaryPrice() == null || product.getPrimaryPrice() == 0 || product.getPrimaryPrice() <= product.getPrice()) {
                txtDiscountPrice.setVisibility(GONE);
            } else {
                txtDiscountPrice.setVisibility(VISIBLE);
                txtDiscountPrice.setText(PriceUtils.formatNumber(product.getPrimaryPrice() / 10));
            }
            // The strike-through flag is OR-ed into the existing flags, so repeated calls leave it
            // set once. It is applied whether or not the view is visible.
            txtDiscountPrice.setPaintFlags(txtDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @OnClick(R.id.btnBuy)
    public void onBuyClick() {
        if (buyListener != null) {
            buyListener.onBuyClicked();
        }
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        buyListener = listener;
    }

    public interface OnBuyClickListener {
        void onBuyClicked();
    }
}
