/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt inject a
 * CartListFragment's dependencies, and the annotation ties it to that class.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CartListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartListFragment_GeneratedInjector {
  void injectCartListFragment(CartListFragment cartListFragment);
}
