/*
 * Builds VendorDetailsDataSource from five dependencies: the vendor details endpoint and the core
 * API, user activity, badge and story data sources. get() asks each stored provider for a value on
 * every call and passes the five values to the constructor through newInstance in a fixed order.
 * No members are injected after construction, so the data source is complete once its constructor
 * returns. create wraps the providers so a caller can build the factory without calling the
 * constructor.
 */
package ir.bratera.app.vendordetails.data;

import com.bratera.app.api.badge.source.BadgeDataSource;
import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;
import com.example.api.user.activity.source.UserActivityDataSource;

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
    "cast"
})
public final class VendorDetailsDataSource_Factory implements Factory<VendorDetailsDataSource> {
  // One provider per constructor parameter, kept in the constructor's parameter order.
  private final Provider<VendorDetailsEndpoint> endPointProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<UserActivityDataSource> userActivityDataSourceProvider;

  private final Provider<BadgeDataSource> badgeApiDatasourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public VendorDetailsDataSource_Factory(Provider<VendorDetailsEndpoint> endPointProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UserActivityDataSource> userActivityDataSourceProvider,
      Provider<BadgeDataSource> badgeApiDatasourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.endPointProvider = endPointProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.userActivityDataSourceProvider = userActivityDataSourceProvider;
    this.badgeApiDatasourceProvider = badgeApiDatasourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public VendorDetailsDataSource get() {
    // Each call builds a new data source and takes new values from all five providers. Because all
    // five parameter types differ, swapping two arguments here would fail to compile.
    return newInstance(endPointProvider.get(), coreApiDataSourceProvider.get(), userActivityDataSourceProvider.get(), badgeApiDatasourceProvider.get(), storyApiDatasourceProvider.get());
  }

  public static VendorDetailsDataSource_Factory create(Provider<VendorDetailsEndpoint> endPointProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UserActivityDataSource> userActivityDataSourceProvider,
      Provider<BadgeDataSource> badgeApiDatasourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new VendorDetailsDataSource_Factory(endPointProvider, coreApiDataSourceProvider, userActivityDataSourceProvider, badgeApiDatasourceProvider, storyApiDatasourceProvider);
  }

  public static VendorDetailsDataSource newInstance(VendorDetailsEndpoint endPoint,
      CoreApiDataSource coreApiDataSource, UserActivityDataSource userActivityDataSource,
      BadgeDataSource badgeApiDatasource, StoryApiDatasource storyApiDatasource) {
    // Takes already resolved dependencies, for callers that hold the values instead of providers.
    return new VendorDetailsDataSource(endPoint, coreApiDataSource, userActivityDataSource, badgeApiDatasource, storyApiDatasource);
  }
}
