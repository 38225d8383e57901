package app.core.shared.ui.list.adapter;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * The recently seen products of a new post's product picker. Its rows report a tapped product
 * through RecentProductListener.
 */
public class RecentProductsAdapter {

    public interface RecentProductListener {
        void onProductClicked(Product product);
    }
}
