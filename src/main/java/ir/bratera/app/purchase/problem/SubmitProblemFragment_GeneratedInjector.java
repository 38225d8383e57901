/*
 * Hilt entry point on the fragment component whose one method fills the injected members of a
 * SubmitProblemFragment.
 */
package ir.bratera.app.purchase.problem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitProblemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitProblemFragment_GeneratedInjector {
  /**
   * Must run before the fragment reads any of its injected members.
   */
  void injectSubmitProblemFragment(SubmitProblemFragment submitProblemFragment);
}
