package modules.app.main.components.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * What a product list of the older view layer hands back to its screen: a tap on a card, a share
 * and a like or unlike.
 */
public interface ProductItemListener {

    void onShareClick(String productId, String username, String trackingCode, long discount);

    void onProductClick(View view, int position, Product product);

    void onLikeClick(Product product);

    void onUnlikeClick(Product product);
}
