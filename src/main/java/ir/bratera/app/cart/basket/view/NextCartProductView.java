/*
 * Shows one CartProduct as a row with name, image, price, an optional struck-through original
 * price with a discount badge, and an action label, and forwards taps to a Callback with the row
 * position. setCartProduct redraws the whole row at once. The click handlers read the fields at
 * tap time, so a later position or product is picked up without re-registering them. A product
 * with zero stock switches the row to a grayed, unavailable look.
 */
package ir.bratera.app.cart.basket.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.DisplayUtils;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.CartProduct;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.databinding.NextCartProductViewBinding;

public class NextCartProductView extends FrameLayout {

    private NextCartProductViewBinding binding;
    private CartProduct cartProduct;
    /**
     * Index passed back to the callbacks; only setPosition changes it, and setCartProduct leaves
     * it alone.
     */
    private int position;
    private Callback callback;

    public NextCartProductView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Restores everything showUnavailableView changes: price, chat icon, label, drawable and image
     * filter. The same view can be rebound from an out-of-stock product to one in stock.
     */
    private void hideUnavailableView() {
        binding.priceContainer.setVisibility(VISIBLE);
        binding.imgConversation.setVisibility(GONE);
        // The 12 dp gap is converted to pixels before it is set as drawable padding.
        binding.addToCartTextView.setCompoundDrawablePadding(DisplayUtils.dpToPixel(12));
        binding.addToCartTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_right_new_design), null);
        binding.addToCartTextView.setText(R.string.transfer_to_cart);
        binding.productImageView.clearColorFilter();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(inflater, R.layout.next_cart_product_view, this, true);
        // Each of these tap handlers does nothing until both a product and a callback are set.
        binding.addToCartTextView.setOnClickListener(view -> {
            if (cartProduct != null && callback != null)
                callback.onAddToCartClicked(cartProduct, position);

        });
        binding.productImageView.setOnClickListener(v -> {
            if (cartProduct != null && callback != null)
                callback.onOpenProductClicked(cartProduct, position);
        });
        binding.nameTextView.setOnClickListener(v -> {
            if (cartProduct != null && callback != null)
                callback.onOpenProductClicked(cartProduct, position);
        });

        binding.imageRemove.setOnClickListener(view -> {
            if (cartProduct != null && callback != null)
                callback.onRemoveFromNextCartClicked(cartProduct, position);
        });
    }

    private void showUnavailableView() {
        binding.priceContainer.setVisibility(GONE);
        binding.imgConversation.setVisibility(VISIBLE);
        // Zero resource ids remove all compound drawables, dropping the arrow that the available
        // state shows.
        binding.addToCartTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.addToCartTextView.setText(R.string.unavailable);

        binding.imgConversation.setOnClickListener(view -> {
            callback.onChatClick(cartProduct, cartProduct.getProductId());
        });

        // A saturation of 0 makes the color matrix map every pixel to gray, so the product image
        // is drawn in grayscale.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        binding.productImageView.setColorFilter(filter);
    }

    private void updateViews() {
        binding.nameTextView.setText(cartProduct.getName());
        // The price string is parsed as an int, so it must hold a whole number before PriceUtils
        // formats it.
        binding.priceTextView.setText(String.valueOf(PriceUtils.getCorrectPrice(Integer.parseInt(cartProduct.getPrice()))));

        if (cartProduct.getPhotoUrl() != null) {
            GlideHelper.imageWithSize(cartProduct.getPhotoUrl(), binding.productImageView, 200, 200, true);
        } else {
            binding.productImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_gray_scale_1));
        }

        // The original price is shown only when it is present and not the string "0". Otherwise
        // its view is made INVISIBLE, which keeps its space, and the discount badge is removed
        // with GONE.
        if (cartProduct.getPrimaryPrice() != null && !cartProduct.getPrimaryPrice().equals("0")) {
            binding.primaryPriceTextView.setPaintFlags(binding.primaryPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.primaryPriceTextView.setText(PriceUtils.getCurrencyPriceString(Long.valueOf(cartProduct.getPrimaryPrice()), PriceUtils.DEFAULT_CURRENCY));
            // The discount percent is taken from the original and current prices parsed as ints,
            // while the displayed original price above is parsed as a long.
            int off = PriceUtils.getOffPercent(Integer.parseInt(cartProduct.getPrimaryPrice()), Integer.parseInt(cartProduct.getPrice()));
            binding.primaryPriceTextView.setVisibility(VISIBLE);
            binding.offBadge.setVisibility(VISIBLE);
            binding.offBadge.setValue(String.valueOf(off));
        } else {
            binding.primaryPriceTextView.setVisibility(INVISIBLE);
            binding.offBadge.setVisibility(GONE);
        }

        if (cartProduct.getStock() == 0) {
            showUnavailableView();
        } else {
            hideUnavailableView();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCartProduct(CartProduct cartProduct) {
        this.cartProduct = cartProduct;
        updateViews();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public NextCartProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Row events: taps on the image and on the name both raise onOpenProductClicked with the
     * position, and onChatClick receives the product id instead of a position.
     */
    public interface Callback {
        void onProductClick(int position, Product product);

        void onChatClick(CartProduct cartProduct, String productId);

        void onAddToCartClicked(CartProduct cartProduct, int position);

        void onOpenProductClicked(CartProduct cartProduct, int position);

        void onMoreClick(String url, String title);

        void onAddToCart();

        void onRemoveFromNextCartClicked(CartProduct cartProduct, int position);
    }
}
