/*
 * Declares the Hilt entry point, installed in the view component, through which an
 * OldOrderStatusView instance gets its dependencies injected.
 */
package ir.bratera.app.purchase.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldOrderStatusView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface OldOrderStatusView_GeneratedInjector {
  void injectOldOrderStatusView(OldOrderStatusView oldOrderStatusView);
}
