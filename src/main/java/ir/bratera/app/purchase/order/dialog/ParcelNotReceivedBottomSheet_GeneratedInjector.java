/*
 * Declares a Hilt entry point, installed in FragmentComponent, with a method that performs member
 * injection on a ParcelNotReceivedBottomSheet.
 */
package ir.bratera.app.purchase.order.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelNotReceivedBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParcelNotReceivedBottomSheet_GeneratedInjector {
  void injectParcelNotReceivedBottomSheet(ParcelNotReceivedBottomSheet parcelNotReceivedBottomSheet);
}
