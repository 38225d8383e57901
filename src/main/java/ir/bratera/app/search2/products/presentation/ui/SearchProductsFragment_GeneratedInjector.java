/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method performs member
 * injection into an existing SearchProductsFragment.
 */
package ir.bratera.app.search2.products.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchProductsFragment_GeneratedInjector {
  void injectSearchProductsFragment(SearchProductsFragment searchProductsFragment);
}
