/*
 * Hilt entry point, installed in the fragment component, through which a ProductFragment2 instance
 * gets its injected fields.
 */
package ir.bratera.app.product.presenter.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFragment2_GeneratedInjector {
  void injectProductFragment2(ProductFragment2 productFragment2);
}
