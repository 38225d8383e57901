/*
 * Hilt entry point installed in FragmentComponent through which a ProductsFragment receives its
 * injected members.
 */
package ir.bratera.app.products.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ProductsFragment.class
)
public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
