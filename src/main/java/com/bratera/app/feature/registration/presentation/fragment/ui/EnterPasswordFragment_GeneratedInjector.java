/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects the members of an EnterPasswordFragment passed to injectEnterPasswordFragment.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterPasswordFragment_GeneratedInjector {
  void injectEnterPasswordFragment(EnterPasswordFragment enterPasswordFragment);
}
