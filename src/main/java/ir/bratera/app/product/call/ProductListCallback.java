package ir.bratera.app.product.call;

import android.view.View;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.product.data.RelatedProductsType;
import ir.bratera.app.product.utils.ProductCardAction;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Only type is marked nullable, so implementations of addToCart must handle a null type. Other
 * arguments carry no such allowance.
 */
public interface ProductListCallback {

    void onItemClick(View view, int pos, Product product);

    void addToCart(Product product, ProductCardAction.AddToCartState state, int pos, @Nullable RelatedProductsType type);

    void shareProduct(Product product);

    void reportProductFromCard(long id);

    void moreLikeThis(@NotNull BaseFragment baseFragment, Product product);
}
