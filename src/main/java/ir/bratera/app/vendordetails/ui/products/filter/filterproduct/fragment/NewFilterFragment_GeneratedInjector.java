/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the dependencies of a NewFilterFragment.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewFilterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewFilterFragment_GeneratedInjector {
  void injectNewFilterFragment(NewFilterFragment newFilterFragment);
}
