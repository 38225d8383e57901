/*
 * Hilt entry point, installed in the fragment component rather than an activity one, through which
 * the component injects a MainDestinationFragment instance passed to
 * injectMainDestinationFragment.
 */
package ir.bratera.app.main.presentation.main;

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
