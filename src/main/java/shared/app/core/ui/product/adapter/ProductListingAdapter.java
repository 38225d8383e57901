package shared.app.core.ui.product.adapter;

import java.util.List;

import core.app.main.view.product.listener.ProductItemListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import lib.app.core.base.paging.PagingConfig;
import modules.app.main.components.product.adapter.ProductListAdapter;

/** The products of one listing row (the product list adapter of the older screens, not paged). */
public class ProductListingAdapter extends ProductListAdapter {
    public ProductListingAdapter(List<Product> items, ProductItemListener listener, PagingConfig config, BaseFragment fragment) {
        super(items, listener, config, fragment);
    }
}
