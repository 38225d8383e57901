package modules.app.main.components.product.adapter;

import java.util.List;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.productcard.adapter.NewProductAdapter;
import modules.app.main.components.product.listener.ProductItemListener;
import modules.app.main.ui.list.ProductListConfig;

/**
 * A fixed list of product cards (the shared product card adapter) whose events go to a
 * {@link ProductItemListener}; setItems swaps the list shown.
 */
public class SuggestedProductAdapter extends NewProductAdapter {

    public SuggestedProductAdapter(List<Product> items, BaseFragment fragment, ProductListConfig config, ProductItemListener listener) {
        super(new ListenerCallback(listener), config.toBuilder(), fragment, null);
        setItems(items);
    }
}
