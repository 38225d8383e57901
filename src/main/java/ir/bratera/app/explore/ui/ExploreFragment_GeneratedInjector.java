/*
 * Declares the entry point through which the fragment component injects an ExploreFragment;
 * because it is installed in FragmentComponent, that component implements injectExploreFragment
 * for each fragment instance.
 */
package ir.bratera.app.explore.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
