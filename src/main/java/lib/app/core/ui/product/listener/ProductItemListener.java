package lib.app.core.ui.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/** What an older product grid reports: a tap, a long press, a row click and a share. */
public interface ProductItemListener {
    void onProductClick(Product product);

    void onProductLongClick(Product product);

    void onItemClick(View view, int position, Product product);

    void onShareProduct(String title, String link, String traffic, long price);
}
