/*
 * Declares the events a cart list screen reports to its host: product clicks, quantity changes,
 * deletions, price and free-shipping updates, moving a product to the next basket, and badge or
 * tab refreshes.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist.call;

import ir.bratera.app.cart.basket.model.GetNewBasketModel;
import ir.bratera.app.common.utils.other.model.CartProduct;
import ir.bratera.app.common.utils.other.model.CartVendor;
import ir.bratera.app.common.utils.other.model.Product;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartListCallBack {

    void onProductClick(int position, Product model);

    void onAddToCart();

    void updateList();

    /**
     * updateList and updateItemFreeShipping are each overloaded, so the argument types at the call
     * site pick which one runs.
     */
    void updateList(GetNewBasketModel getNewBasketModel);

    void updateListAfterDelete(@NotNull CartProduct cartProduct);

    void updatePayablePrice(long price,long discount);

    void updateItemFreeShipping(String type, long minPrice);

    void updateItemFreeShipping(CartVendor vendor);
    void onMoreClick(String title,String link);

    /**
     * type and originalCart are annotated nullable, so implementers must accept calls without
     * them.
     */
    void changeCartQuantityTracker(CartProduct cartProduct, @Nullable String type, @Nullable GetNewBasketModel originalCart);

    void updateBadgeBasket();

    void updateTabBasket();

    void addProductToNextBasket(int position , CartProduct model);
}
