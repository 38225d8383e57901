/*
 * Hilt entry point in the fragment component whose single method lets the generated component
 * inject the fields of a CartPaymentFragment.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartPaymentFragment_GeneratedInjector {
  void injectCartPaymentFragment(CartPaymentFragment cartPaymentFragment);
}
