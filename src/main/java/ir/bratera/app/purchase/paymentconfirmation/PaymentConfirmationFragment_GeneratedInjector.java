/*
 * Entry point through which the fragment component injects dependencies into
 * PaymentConfirmationFragment.
 */
package ir.bratera.app.purchase.paymentconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentConfirmationFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members, which must happen before the fragment reads them.
   */
  void injectPaymentConfirmationFragment(PaymentConfirmationFragment paymentConfirmationFragment);
}
