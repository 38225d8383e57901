/*
 * Declares a Hilt entry point, installed in the fragment component, through which a
 * BottomSheetFragment receives its injected members.
 */
package ir.bratera.sdui.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetFragment_GeneratedInjector {
  /**
   * Called with the fragment whose members are to be filled.
   */
  void injectBottomSheetFragment(BottomSheetFragment bottomSheetFragment);
}
