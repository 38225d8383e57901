/*
 * Declares a FragmentComponent entry point for Hilt. Its one method injects
 * SearchCityAndProvinceBottomSheet's members from that component, including any view model or
 * repository bindings it needs.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCityAndProvinceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCityAndProvinceBottomSheet_GeneratedInjector {
  void injectSearchCityAndProvinceBottomSheet(
      SearchCityAndProvinceBottomSheet searchCityAndProvinceBottomSheet);
}
