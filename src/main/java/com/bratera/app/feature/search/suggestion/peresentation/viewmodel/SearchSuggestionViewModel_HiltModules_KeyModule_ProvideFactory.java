/*
 * Supplies the String key that registers the search-suggestion view model in Hilt's view-model key
 * set. The key is read from KeyModule.provide(), and a null result is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory is stateless, so every caller can share one instance.
  public static SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchSuggestionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create() call. JVM class
     * initialization makes this both lazy and thread-safe.
     */
    private static final SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
