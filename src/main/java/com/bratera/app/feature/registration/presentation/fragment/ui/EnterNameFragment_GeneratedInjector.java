/*
 * Registers with Hilt, in FragmentComponent, an entry point whose injectEnterNameFragment method
 * fills the injected members of the EnterNameFragment passed to it.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterNameFragment_GeneratedInjector {
  void injectEnterNameFragment(EnterNameFragment enterNameFragment);
}
