package ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWishListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateWishListFragment_GeneratedInjector {
  void injectCreateWishListFragment(CreateWishListFragment createWishListFragment);
}
