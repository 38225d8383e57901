/*
 * Hilt entry point installed in the fragment component, whose single method fills
 * BazargardiFragment's injected members from that component.
 */
package ir.bratera.app.bazargardi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BazargardiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BazargardiFragment_GeneratedInjector {
  void injectBazargardiFragment(BazargardiFragment bazargardiFragment);
}
