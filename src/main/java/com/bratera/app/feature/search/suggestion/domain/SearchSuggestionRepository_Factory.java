/*
 * Builds a SearchSuggestionRepository from a search API data source, an explore API data source
 * and a search mapper. get() resolves the three providers and passes them straight to the
 * constructor through newInstance. Unlike the view-model factories, there is no separate
 * member-setting step afterwards. create() wires the providers once, and because the constructor
 * runs on each get(), every call yields a new repository.
 */
package com.bratera.app.feature.search.suggestion.domain;

import com.bratera.app.api.explore.source.ExploreApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.feature.search.common.mapper.SearchMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
public final class SearchSuggestionRepository_Factory implements Factory<SearchSuggestionRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<ExploreApiDataSource> exploreApiDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  public SearchSuggestionRepository_Factory(Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.exploreApiDataSourceProvider = exploreApiDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
  }

  @Override
  public SearchSuggestionRepository get() {
    // The providers are queried in constructor order. If any one throws, no repository is built.
    return newInstance(searchApiDataSourceProvider.get(), exploreApiDataSourceProvider.get(), searchMapperProvider.get());
  }

  public static SearchSuggestionRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    return new SearchSuggestionRepository_Factory(searchApiDataSourceProvider, exploreApiDataSourceProvider, searchMapperProvider);
  }

  // A plain constructor call for callers that already hold all three dependencies.
  public static SearchSuggestionRepository newInstance(
      SearchApiDataSource searchApiDataSource, ExploreApiDataSource exploreApiDataSource,
      SearchMapper searchMapper) {
    return new SearchSuggestionRepository(searchApiDataSource, exploreApiDataSource, searchMapper);
  }
}
