/*
 * Entry point installed in FragmentComponent. It gives that component a method that fills the
 * injectable fields of an EnterNameFragment.
 */
package ir.bratera.app.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterNameFragment.class
)
public interface EnterNameFragment_GeneratedInjector {
  void injectEnterNameFragment(EnterNameFragment enterNameFragment);
}
