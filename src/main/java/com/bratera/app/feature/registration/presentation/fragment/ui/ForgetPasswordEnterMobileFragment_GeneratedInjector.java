/*
 * Declares a Hilt entry point installed in FragmentComponent whose single method,
 * injectForgetPasswordEnterMobileFragment, lets that component supply the dependencies of a
 * ForgetPasswordEnterMobileFragment instance.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetPasswordEnterMobileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgetPasswordEnterMobileFragment_GeneratedInjector {
  void injectForgetPasswordEnterMobileFragment(
      ForgetPasswordEnterMobileFragment forgetPasswordEnterMobileFragment);
}
