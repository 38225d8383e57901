/*
 * Hilt entry point installed in the fragment component; its one method fills the injected fields
 * of a SearchMoreLikeThisBottomSheet.
 */
package ir.bratera.app.search.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchMoreLikeThisBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface SearchMoreLikeThisBottomSheet_GeneratedInjector {
  void injectSearchMoreLikeThisBottomSheet(SearchMoreLikeThisBottomSheet searchMoreLikeThisBottomSheet);
}
