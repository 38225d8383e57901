/*
 * The Hilt FragmentComponent implements this interface, and its one method fills the injected
 * members of an OtherCitiesBottomSheetFragment, the class named in OriginatingElement.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherCitiesBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtherCitiesBottomSheetFragment_GeneratedInjector {
  void injectOtherCitiesBottomSheetFragment(OtherCitiesBottomSheetFragment otherCitiesBottomSheetFragment);
}
