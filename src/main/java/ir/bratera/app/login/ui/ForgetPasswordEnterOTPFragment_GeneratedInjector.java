/*
 * Entry point installed in the Hilt FragmentComponent. It gives that component a method for
 * injecting dependencies into a ForgetPasswordEnterOTPFragment.
 */
package ir.bratera.app.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgetPasswordEnterOTPFragment.class
)
public interface ForgetPasswordEnterOTPFragment_GeneratedInjector {
  void injectForgetPasswordEnterOTPFragment(
      ForgetPasswordEnterOTPFragment forgetPasswordEnterOTPFragment);
}
