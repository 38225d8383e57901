package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsWishListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductsWishListFragment_GeneratedInjector {
  void injectProductsWishListFragment(ProductsWishListFragment productsWishListFragment);
}
