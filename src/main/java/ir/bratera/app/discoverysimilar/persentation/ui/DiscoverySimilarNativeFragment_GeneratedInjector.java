/*
 * Declares a Hilt entry point in the fragment component, through which that component injects
 * dependencies into a DiscoverySimilarNativeFragment.
 */
package ir.bratera.app.discoverysimilar.persentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverySimilarNativeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverySimilarNativeFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members.
   */
  void injectDiscoverySimilarNativeFragment(DiscoverySimilarNativeFragment discoverySimilarNativeFragment);
}
