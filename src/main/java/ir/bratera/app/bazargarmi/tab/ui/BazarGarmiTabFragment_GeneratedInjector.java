// Generated once in Hilt's form
package ir.bratera.app.bazargarmi.tab.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BazarGarmiTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BazarGarmiTabFragment_GeneratedInjector {
  void injectBazarGarmiTabFragment(BazarGarmiTabFragment bazarGarmiTabFragment);
}
