// Generated once in Hilt's form
package ir.bratera.app.bazargarmi.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BazarGarmiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BazarGarmiFragment_GeneratedInjector {
  void injectBazarGarmiFragment(BazarGarmiFragment bazarGarmiFragment);
}
