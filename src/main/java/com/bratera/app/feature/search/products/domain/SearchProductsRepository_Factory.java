/*
 * Builds SearchProductsRepository instances for Dagger from four API data sources (search,
 * Intheeye, core and Nlp) and a SearchMapper. create stores one provider per dependency. Each get
 * call pulls a value from all five providers and hands them to newInstance, which calls the
 * repository constructor. All five parameters have different types, so a change to the
 * constructor's parameter order shows up here as a compile error rather than a silent mix-up.
 */
package com.bratera.app.feature.search.products.domain;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource;
import com.bratera.app.api.nlp.source.NlpApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.feature.search.common.mapper.SearchMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchProductsRepository_Factory implements Factory<SearchProductsRepository> {
  /**
   * Providers are kept rather than values, so that each get call obtains its dependencies at that
   * moment and scoping is left to the bindings.
   */
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  private final Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<NlpApiDataSource> nlpApiDataSourceProvider;

  public SearchProductsRepository_Factory(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider,
      Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<NlpApiDataSource> nlpApiDataSourceProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.intheeyeApiDataSourceProvider = intheeyeApiDataSourceProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.nlpApiDataSourceProvider = nlpApiDataSourceProvider;
  }

  @Override
  public SearchProductsRepository get() {
    // Providers are read in constructor order: search source, mapper, Intheeye source, core
    // source, Nlp source. If any provider throws, no repository is created.
    return newInstance(searchApiDataSourceProvider.get(), searchMapperProvider.get(), intheeyeApiDataSourceProvider.get(), coreApiDataSourceProvider.get(), nlpApiDataSourceProvider.get());
  }

  public static SearchProductsRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider,
      Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<NlpApiDataSource> nlpApiDataSourceProvider) {
    return new SearchProductsRepository_Factory(searchApiDataSourceProvider, searchMapperProvider, intheeyeApiDataSourceProvider, coreApiDataSourceProvider, nlpApiDataSourceProvider);
  }

  /**
   * Static, so the repository can be built directly from ready values; get uses it once all
   * providers are resolved.
   */
  public static SearchProductsRepository newInstance(SearchApiDataSource searchApiDataSource,
      SearchMapper searchMapper, IntheeyeApiDataSource intheeyeApiDataSource,
      CoreApiDataSource coreApiDataSource, NlpApiDataSource nlpApiDataSource) {
    return new SearchProductsRepository(searchApiDataSource, searchMapper, intheeyeApiDataSource, coreApiDataSource, nlpApiDataSource);
  }
}
