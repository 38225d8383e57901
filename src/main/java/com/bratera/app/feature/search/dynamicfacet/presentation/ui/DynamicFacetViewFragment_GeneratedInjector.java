/*
 * Hilt entry point in the fragment component; its one method lets generated component code inject
 * a DynamicFacetViewFragment's dependencies.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DynamicFacetViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DynamicFacetViewFragment_GeneratedInjector {
  void injectDynamicFacetViewFragment(DynamicFacetViewFragment dynamicFacetViewFragment);
}
