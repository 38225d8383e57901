/*
 * Hilt entry point in the view component; calling `injectOrderStatusView` fills the injected
 * members of a given `OrderStatusView` instance.
 */
package ir.bratera.app.purchase.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderStatusView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OrderStatusView_GeneratedInjector {
  void injectOrderStatusView(OrderStatusView orderStatusView);
}
