/*
 * Declares the single method that the fragment component, selected by
 * @InstallIn(FragmentComponent.class), uses to inject fields into a MainDestinationFragment.
 */
package ir.bratera.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainDestinationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainDestinationFragment_GeneratedInjector {
  void injectMainDestinationFragment(MainDestinationFragment mainDestinationFragment);
}
