package core.app.main.ui.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/** What a product list of the older activity dialogs asks its host to do. */
public interface ProductItemListener {
    void showPost(String type, String id, String title, long time);

    void showProduct(Product product);

    void showProductSummary(Product product);

    void onProductClick(View view, int position, Product product);
}
