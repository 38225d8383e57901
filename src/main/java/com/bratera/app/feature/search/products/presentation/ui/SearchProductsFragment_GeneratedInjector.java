/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * SearchProductsFragment receives its injected fields; the component supplies the body of
 * injectSearchProductsFragment.
 */
package com.bratera.app.feature.search.products.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchProductsFragment.class
)
public interface SearchProductsFragment_GeneratedInjector {
  void injectSearchProductsFragment(SearchProductsFragment searchProductsFragment);
}
