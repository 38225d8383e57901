package ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProductWishListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddProductWishListFragment_GeneratedInjector {
  void injectAddProductWishListFragment(AddProductWishListFragment addProductWishListFragment);
}
