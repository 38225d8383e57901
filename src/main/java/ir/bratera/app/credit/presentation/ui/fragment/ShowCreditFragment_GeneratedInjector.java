/*
 * Hilt entry point installed in the fragment component; the generated code calls it to inject the
 * fields of a ShowCreditFragment.
 */
package ir.bratera.app.credit.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShowCreditFragment_GeneratedInjector {
  void injectShowCreditFragment(ShowCreditFragment showCreditFragment);
}
