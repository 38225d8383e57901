package productactions;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * The default handling of the cards' tagged events, for screens that implement
 * {@link ProductActionListener} and don't follow them: the event is left.
 */
public final class ProductActionListenerDefaults {

    private ProductActionListenerDefaults() {
    }

    public static void onProductEvent(ProductActionListener listener, int position, Product product, String tag) {
    }

    public static void onProductListEvent(ProductActionListener listener, int position, Product product, String tag, int index) {
    }
}
