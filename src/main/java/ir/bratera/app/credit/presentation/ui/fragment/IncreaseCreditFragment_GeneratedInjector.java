/*
 * Hilt entry point installed in the fragment component; the generated code calls it to inject the
 * fields of an IncreaseCreditFragment.
 */
package ir.bratera.app.credit.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncreaseCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncreaseCreditFragment_GeneratedInjector {
  void injectIncreaseCreditFragment(IncreaseCreditFragment increaseCreditFragment);
}
