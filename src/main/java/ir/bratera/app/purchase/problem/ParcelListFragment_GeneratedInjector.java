/*
 * Hilt entry point on the fragment component whose one method fills the injected members of a
 * ParcelListFragment.
 */
package ir.bratera.app.purchase.problem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParcelListFragment_GeneratedInjector {
  /**
   * Must run before the fragment reads any of its injected members.
   */
  void injectParcelListFragment(ParcelListFragment parcelListFragment);
}
