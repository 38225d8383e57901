/*
 * Hilt entry point in FragmentComponent through which the generated component injects the members
 * of GroupBuyPaymentAddressFragment.
 */
package ir.bratera.app.groupbuy.payment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GroupBuyPaymentAddressFragment.class
)
public interface GroupBuyPaymentAddressFragment_GeneratedInjector {
  void injectGroupBuyPaymentAddressFragment(
      GroupBuyPaymentAddressFragment groupBuyPaymentAddressFragment);
}
