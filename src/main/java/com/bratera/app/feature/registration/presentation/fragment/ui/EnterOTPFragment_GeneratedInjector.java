/*
 * Gives FragmentComponent, through Hilt's InstallIn, an entry point whose injectEnterOTPFragment
 * method supplies the dependencies of an EnterOTPFragment handed to it.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterOTPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterOTPFragment_GeneratedInjector {
  void injectEnterOTPFragment(EnterOTPFragment enterOTPFragment);
}
