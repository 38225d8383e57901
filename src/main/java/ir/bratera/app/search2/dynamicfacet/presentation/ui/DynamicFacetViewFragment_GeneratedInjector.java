/*
 * Hilt entry point installed in the fragment component. The component implements this interface,
 * and injectDynamicFacetViewFragment fills the injectable members of a DynamicFacetViewFragment
 * that already exists.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui;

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
