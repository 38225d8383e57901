/*
 * Entry point installed in the Hilt FragmentComponent. It declares the method that performs field
 * injection into an EnterPasswordFragment.
 */
package ir.bratera.app.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterPasswordFragment.class
)
public interface EnterPasswordFragment_GeneratedInjector {
  void injectEnterPasswordFragment(EnterPasswordFragment enterPasswordFragment);
}
