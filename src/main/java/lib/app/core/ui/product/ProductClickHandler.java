package lib.app.core.ui.product;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.product.presenter.fragment.ProductFragment2;

/**
 * What an older product grid does with a product: a tap opens its page, a long press its share
 * sheet.
 */
public class ProductClickHandler {
    private final BaseFragment fragment;

    public ProductClickHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void openProduct(Product product) {
        if (product != null && fragment.appNavigator != null) {
            fragment.appNavigator.navigate(new ProductFragment2().newInstance(product.getId(), false));
        }
    }

    /** A product card was tapped (the older bookmark list's name): opens the product. */
    public void handle(Product product) {
        openProduct(product);
    }

    public void showOptions(Product product) {
        if (product != null) {
            ShareBottomSheet.getPrdduct(fragment).setProduct(product).show();
        }
    }
}
