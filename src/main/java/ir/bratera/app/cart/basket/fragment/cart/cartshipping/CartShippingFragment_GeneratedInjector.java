/*
 * Hilt entry point installed in the fragment component, through which Hilt's generated code
 * injects dependencies into a CartShippingFragment instance.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CartShippingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartShippingFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected fields.
   */
  void injectCartShippingFragment(CartShippingFragment cartShippingFragment);
}
