/*
 * Declares the Hilt entry point in the fragment component through which the component injects the
 * members of a SearchSuggestionFragment instance.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSuggestionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchSuggestionFragment_GeneratedInjector {
    void injectSearchSuggestionFragment(SearchSuggestionFragment searchSuggestionFragment);
}
