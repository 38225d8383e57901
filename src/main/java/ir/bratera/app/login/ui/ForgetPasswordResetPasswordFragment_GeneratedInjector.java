/*
 * Entry point installed in FragmentComponent. It declares the method that injects dependencies
 * into a ForgetPasswordResetPasswordFragment's fields.
 */
package ir.bratera.app.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgetPasswordResetPasswordFragment.class
)
public interface ForgetPasswordResetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordResetPasswordFragment(
      ForgetPasswordResetPasswordFragment forgetPasswordResetPasswordFragment);
}
