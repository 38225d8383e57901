/*
 * Declares the method through which Hilt's fragment component fills the injected members of a
 * SearchSuggestionFragment.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSuggestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchSuggestionFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and called with the fragment instance whose members need
   * setting.
   */
  void injectSearchSuggestionFragment(SearchSuggestionFragment searchSuggestionFragment);
}
