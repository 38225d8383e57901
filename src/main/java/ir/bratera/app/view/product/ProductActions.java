package ir.bratera.app.view.product;

import com.apollographql.apollo.api.Input;

import java.util.Collections;

import ir.bratera.app.api.type.CartItem;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

/**
 * The actions a product list of the older screens offers: opening a product or its vendor,
 * bookmarking, adding to the cart, and logging a search.
 */
public class ProductActions {
    private final BaseFragment fragment;
    private final AdjustViewModel adjustViewModel;
    private final CartViewModel cartViewModel;
    private final FirebaseViewModel firebaseViewModel;
    private final BookmarkViewModel bookmarkViewModel;
    private final UserViewModel userViewModel;

    public ProductActions(BaseFragment fragment, AdjustViewModel adjustViewModel, CartViewModel cartViewModel,
                          FirebaseViewModel firebaseViewModel, BookmarkViewModel bookmarkViewModel, UserViewModel userViewModel) {
        this.fragment = fragment;
        this.adjustViewModel = adjustViewModel;
        this.cartViewModel = cartViewModel;
        this.firebaseViewModel = firebaseViewModel;
        this.bookmarkViewModel = bookmarkViewModel;
        this.userViewModel = userViewModel;
    }

    public void openProduct(String productId) {
        fragment.appNavigator.navigate(ProductFragment.newInstance(productId));
    }

    public void onItemSelected(ProductItem productItem) {
        openProduct(productItem.id);
    }

    public void onVendorSelected(String id, String title) {
        fragment.appNavigator.navigate(VendorDetailsFragment.newInstance(id));
    }

    public void onQueryChanged(String newText) {
        adjustViewModel.trackSearchEvent(newText);
        firebaseViewModel.logSearch(newText);
    }

    /** Bookmarks the product, or removes its bookmark when it has one. */
    public void toggleBookmark(ProductItem productItem) {
        if (bookmarkViewModel.isBookmarked(productItem.id)) {
            bookmarkViewModel.removeBookmark(productItem.id);
        } else {
            bookmarkViewModel.addBookmark(productItem);
        }
    }

    /** One of the product goes to the signed-in user's cart, or to the guest cart kept on the device. */
    public void addToCart(String productId, String vendorId) {
        String token = userViewModel.settings.getAccessToken();
        if (token != null) {
            cartViewModel.store.syncCart(token, Collections.singletonList(new CartItem(productId, Input.fromNullable("1"))));
        } else {
            cartViewModel.store.addToGuestCart(productId);
        }
    }
}
