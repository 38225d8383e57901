/*
 * Hilt entry point in the fragment component. The component implements it, and
 * injectSearchMoreLikeThisBottomSheet fills the injectable members of an existing
 * SearchMoreLikeThisBottomSheet.
 */
package ir.bratera.app.search2.mlt;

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
