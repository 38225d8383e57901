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

    /**
     * The older search results' card actions: the share (the card's vendor, name, product id and
     * price) opens the share sheet, the primary action opens the product and the secondary one
     * bookmarks it.
     */
    public void handleAction(String vendorIdentifier, String name, String productId, long price, boolean includeDiscount) {
        ShareBottomSheet sheet = ShareBottomSheet.createProductSheet(fragment);
        sheet.setProductId(productId);
        sheet.setUnusedText(name);
        sheet.setTrackingId(vendorIdentifier);
        sheet.setPriceValue(price);
        sheet.setIncludeDiscount(includeDiscount);
        sheet.show();
    }

    public void handlePrimaryAction(Product product) {
        openProduct(product);
    }

    public void handleSecondaryAction(Product product) {
        new shared.app.core.ui.product.ProductActionHandler(fragment).bookmark(product);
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
