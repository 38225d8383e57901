/*
 * Hilt entry point in FragmentComponent whose injection method is implemented by the generated
 * component to fill the injected members of GroupBuyPaymentAddOrEditAddressFragment.
 */
package ir.bratera.app.groupbuy.payment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GroupBuyPaymentAddOrEditAddressFragment.class
)
public interface GroupBuyPaymentAddOrEditAddressFragment_GeneratedInjector {
  void injectGroupBuyPaymentAddOrEditAddressFragment(
      GroupBuyPaymentAddOrEditAddressFragment groupBuyPaymentAddOrEditAddressFragment);
}
