package common.app.core.ui.product.adapter;

import java.util.List;

import common.app.core.ui.feed.adapter.ProductAttachmentAdapter;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPostProduct;

/** The older feed row's name of the post's product row. */
public class ProductAdapter extends ProductAttachmentAdapter {
    public ProductAdapter(BaseFragment fragment) {
        super(fragment);
    }

    public void setProducts(List<SocialPostProduct> products) {
        setItems(products);
    }
}
