/*
 * Declares a Hilt entry point installed in the fragment component, whose single method fills the
 * injected fields of an AccountFragment instance.
 */
package ir.bratera.app.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@InstallIn(
    value = FragmentComponent.class
)
@GeneratedEntryPoint
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
