package shared.app.core.ui.product;

import android.widget.Toast;

import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.data.repository.BookmarkStore;

/** What the older category list does with a product card's menu: bookmark or share the product. */
public class ProductActionHandler {
    private final BaseFragment fragment;

    public ProductActionHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** Bookmarks the product on the server; an error or a refusal is shown. */
    public void bookmark(Product product) {
        new BookmarkStore(fragment.requireContext()).bookmarkOnServer(Integer.parseInt(product.getId()))
                .observe(fragment, resource -> {
                    if (resource.isError()) {
                        ErrorHandler.handle(fragment, resource.getError());
                    } else if (!Boolean.TRUE.equals(resource.getData())) {
                        Toast.makeText(fragment.getContext(), R.string.dialog_default_error_retry, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void share(Product product) {
        ShareBottomSheet.getPrdduct(fragment).setProduct(product).show();
    }
}
