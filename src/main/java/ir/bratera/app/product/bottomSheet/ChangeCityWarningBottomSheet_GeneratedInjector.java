/*
 * The Hilt fragment component implements this interface, and its single method fills the injected
 * members of a ChangeCityWarningBottomSheet; OriginatingElement links it to that class.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCityWarningBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCityWarningBottomSheet_GeneratedInjector {
  void injectChangeCityWarningBottomSheet(ChangeCityWarningBottomSheet changeCityWarningBottomSheet);
}
