/*
 * The Hilt fragment component implements this interface, and injectSelectCityWarningBottomSheet
 * fills a SelectCityWarningBottomSheet's injected members; OriginatingElement links it to that
 * class.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectCityWarningBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCityWarningBottomSheet_GeneratedInjector {
  void injectSelectCityWarningBottomSheet(
      SelectCityWarningBottomSheet selectCityWarningBottomSheet);
}
