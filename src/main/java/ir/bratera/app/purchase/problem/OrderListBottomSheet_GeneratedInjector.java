/*
 * Hilt entry point on the fragment component whose one method fills the injected members of an
 * OrderListBottomSheet.
 */
package ir.bratera.app.purchase.problem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderListBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderListBottomSheet_GeneratedInjector {
  /**
   * Must run before the bottom sheet reads any of its injected members.
   */
  void injectOrderListBottomSheet(OrderListBottomSheet orderListBottomSheet);
}
