/*
 * Declares the entry point that the fragment-scoped Hilt component implements so it can fill the
 * injected fields of an ExploreMoreFragment.
 */
package ir.bratera.app.explore.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ExploreMoreFragment.class)
@GeneratedEntryPoint
public interface ExploreMoreFragment_GeneratedInjector {
  void injectExploreMoreFragment(ExploreMoreFragment exploreMoreFragment);
}
