/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose method performs member
 * injection on a ParcelReceivedBottomSheet.
 */
package ir.bratera.app.purchase.order.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelReceivedBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParcelReceivedBottomSheet_GeneratedInjector {
  void injectParcelReceivedBottomSheet(ParcelReceivedBottomSheet parcelReceivedBottomSheet);
}
