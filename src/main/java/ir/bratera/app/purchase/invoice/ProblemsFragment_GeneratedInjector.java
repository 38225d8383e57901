/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * performs field injection into a ProblemsFragment.
 */
package ir.bratera.app.purchase.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProblemsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProblemsFragment_GeneratedInjector {
  void injectProblemsFragment(ProblemsFragment problemsFragment);
}
