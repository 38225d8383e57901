// Generated once in Hilt's form
package ir.bratera.app.explore.ui.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExploreTabFragment_GeneratedInjector {
  void injectExploreTabFragment(ExploreTabFragment exploreTabFragment);
}
