/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method lets that
 * component inject the members of a ProductMainFragment.
 */
package ir.bratera.app.product.presenter.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductMainFragment_GeneratedInjector {
  void injectProductMainFragment(ProductMainFragment productMainFragment);
}
