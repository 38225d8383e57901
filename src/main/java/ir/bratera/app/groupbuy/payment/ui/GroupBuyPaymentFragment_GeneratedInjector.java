// Generated once in hilt-compiler 2.49's form (same shape as GroupBuyPaymentAddressFragment_GeneratedInjector); see README.
package ir.bratera.app.groupbuy.payment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupBuyPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupBuyPaymentFragment_GeneratedInjector {
  void injectGroupBuyPaymentFragment(GroupBuyPaymentFragment groupBuyPaymentFragment);
}
