/*
 * Supplies DiscoveryRepositoryImpl instances for Dagger from nine providers: five data sources,
 * three mappers and a feature-flag helper. Control runs from get, which pulls one value from each
 * provider, to newInstance, which passes them by position to the repository constructor. Unlike
 * CategoryViewModel_Factory, nothing is injected into the returned object afterwards.
 */
package com.bratera.app.feature.discovery.data.repository;

import com.bratera.app.api.discovery.source.DiscoveryApiDataSource;
import com.bratera.app.api.explore.source.ExploreApiDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;
import com.bratera.app.feature.discovery.domain.repository.mapper.DiscoveryMapper;
import com.bratera.app.feature.discovery.domain.repository.mapper.OrderMapper;
import com.bratera.app.feature.discovery.domain.repository.mapper.StoryMapper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryRepositoryImpl_Factory implements Factory<DiscoveryRepositoryImpl> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   * Building the factory itself calls no provider.
   */
  private final Provider<DiscoveryApiDataSource> discoveryApiDataSourceProvider;

  private final Provider<ExploreApiDataSource> exploreApiDataSourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  private final Provider<OrderProcessingApiDataSource> processingApiDataSourceProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<DiscoveryMapper> discoveryMapperProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;
  /**
   * Last, after the feature-flag helper, to match the constructor's ninth parameter. Adding a
   * dependency means extending the fields, the constructor, create, get and newInstance together.
   */
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  /**
   * The parameter order here, in create and in newInstance must match DiscoveryRepositoryImpl's
   * constructor. All nine types differ, so a misordering fails to compile rather than silently
   * swapping arguments.
   */
  public DiscoveryRepositoryImpl_Factory(
      Provider<DiscoveryApiDataSource> discoveryApiDataSourceProvider,
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<OrderProcessingApiDataSource> processingApiDataSourceProvider,
      Provider<StoryMapper> storyMapperProvider, Provider<DiscoveryMapper> discoveryMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SearchApiDataSource> searchApiDataSourceProvider) {
    // Providers are stored as given, with no null check. A null provider fails only later, when
    // get calls it.
    this.discoveryApiDataSourceProvider = discoveryApiDataSourceProvider;
    this.exploreApiDataSourceProvider = exploreApiDataSourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.processingApiDataSourceProvider = processingApiDataSourceProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.discoveryMapperProvider = discoveryMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
  }

  /**
   * Calls all nine providers and builds a fresh repository every time. Any sharing of instances
   * comes from how the providers are scoped, not from this factory.
   */
  @Override
  public DiscoveryRepositoryImpl get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never called and no repository is built.
    return newInstance(discoveryApiDataSourceProvider.get(), exploreApiDataSourceProvider.get(), storyApiDatasourceProvider.get(), processingApiDataSourceProvider.get(), storyMapperProvider.get(), discoveryMapperProvider.get(), orderMapperProvider.get(), featureFlagHelperProvider.get(), searchApiDataSourceProvider.get());
  }

  /**
   * Static entry point used by generated components; it behaves the same as calling the
   * constructor.
   */
  public static DiscoveryRepositoryImpl_Factory create(
      Provider<DiscoveryApiDataSource> discoveryApiDataSourceProvider,
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<OrderProcessingApiDataSource> processingApiDataSourceProvider,
      Provider<StoryMapper> storyMapperProvider, Provider<DiscoveryMapper> discoveryMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SearchApiDataSource> searchApiDataSourceProvider) {
    return new DiscoveryRepositoryImpl_Factory(discoveryApiDataSourceProvider, exploreApiDataSourceProvider, storyApiDatasourceProvider, processingApiDataSourceProvider, storyMapperProvider, discoveryMapperProvider, orderMapperProvider, featureFlagHelperProvider, searchApiDataSourceProvider);
  }

  /**
   * Takes concrete collaborators and skips the providers, so tests or hand-written modules can
   * build the repository directly. No argument is checked for null here.
   */
  public static DiscoveryRepositoryImpl newInstance(
      DiscoveryApiDataSource discoveryApiDataSource,
      ExploreApiDataSource exploreApiDataSource, StoryApiDatasource storyApiDatasource,
      OrderProcessingApiDataSource processingApiDataSource, StoryMapper storyMapper,
      DiscoveryMapper discoveryMapper, OrderMapper orderMapper,
      FeatureFlagHelper featureFlagHelper, SearchApiDataSource searchApiDataSource) {
    return new DiscoveryRepositoryImpl(discoveryApiDataSource, exploreApiDataSource, storyApiDatasource, processingApiDataSource, storyMapper, discoveryMapper, orderMapper, featureFlagHelper, searchApiDataSource);
  }
}
