/*
 * Builds SearchSuggestionRepository instances for dependency injection from three providers:
 * search and explore data sources and a SearchMapper. The constructor and create only store the
 * providers. Each get() call resolves all three and passes them to newInstance, which calls the
 * repository constructor. Nothing is cached here, so every get() call yields a new repository,
 * each with its own fresh provider values.
 */
package ir.bratera.app.search2.suggestion.domain;

import com.bratera.app.api.explore.source.ExploreApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.common.mapper.SearchMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSuggestionRepository_Factory implements Factory<SearchSuggestionRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<ExploreApiDataSource> exploreApiDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved lazily at get() time.
   */
  public SearchSuggestionRepository_Factory(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.exploreApiDataSourceProvider = exploreApiDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
  }

  @Override
  public SearchSuggestionRepository get() {
    // Arguments follow newInstance's parameter order (search source, explore source, mapper),
    // which must match the repository constructor.
    return newInstance(searchApiDataSourceProvider.get(), exploreApiDataSourceProvider.get(), searchMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SearchSuggestionRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    return new SearchSuggestionRepository_Factory(searchApiDataSourceProvider, exploreApiDataSourceProvider, searchMapperProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, bypassing the providers entirely.
   */
  public static SearchSuggestionRepository newInstance(SearchApiDataSource searchApiDataSource,
      ExploreApiDataSource exploreApiDataSource, SearchMapper searchMapper) {
    return new SearchSuggestionRepository(searchApiDataSource, exploreApiDataSource, searchMapper);
  }
}
