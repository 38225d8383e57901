/*
 * Declares the entry point that Hilt's fragment component implements to inject a
 * SearchMoreLikeThisBottomSheet, which therefore gets its bindings from that fragment component.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchMoreLikeThisBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchMoreLikeThisBottomSheet_GeneratedInjector {
  void injectSearchMoreLikeThisBottomSheet(
      SearchMoreLikeThisBottomSheet searchMoreLikeThisBottomSheet);
}
