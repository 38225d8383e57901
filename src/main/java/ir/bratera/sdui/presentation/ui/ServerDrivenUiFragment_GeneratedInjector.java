/*
 * Declares the Hilt entry point, installed in the fragment component, that a
 * ServerDrivenUiFragment is injected through.
 */
package ir.bratera.sdui.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServerDrivenUiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServerDrivenUiFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose members Hilt fills in.
   */
  void injectServerDrivenUiFragment(ServerDrivenUiFragment serverDrivenUiFragment);
}
