/*
 * Builds the VendorDetailsDataSource from five dependencies: the vendor-details endpoint plus the
 * core, user-activity, badge and story data sources. get resolves each provider in constructor
 * order and passes all five to the static provideDataSource, which calls the module and rejects a
 * null result. The instance holds only providers and does no caching of its own, so every get call
 * asks each provider again and returns whatever the module builds from those values.
 */
package ir.bratera.app.vendordetails.di;

import com.bratera.app.api.badge.source.BadgeDataSource;
import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;
import com.example.api.user.activity.source.UserActivityDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.data.VendorDetailsDataSource;
import ir.bratera.app.vendordetails.data.VendorDetailsEndpoint;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class VendorDetailsModule_ProvideDataSourceFactory implements Factory<VendorDetailsDataSource> {
  /**
   * Held as a Provider, not a value, so the endpoint is resolved only when get runs, not when the
   * factory is constructed.
   */
  private final Provider<VendorDetailsEndpoint> endpointProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<UserActivityDataSource> userActivityDataSourceProvider;

  private final Provider<BadgeDataSource> badgeApiDataSourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public VendorDetailsModule_ProvideDataSourceFactory(Provider<VendorDetailsEndpoint> endpointProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UserActivityDataSource> userActivityDataSourceProvider,
      Provider<BadgeDataSource> badgeApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.endpointProvider = endpointProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.userActivityDataSourceProvider = userActivityDataSourceProvider;
    this.badgeApiDataSourceProvider = badgeApiDataSourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public VendorDetailsDataSource get() {
    // Resolves the five providers from left to right; if any provider throws, no data source is
    // built and the exception propagates to the caller.
    return provideDataSource(endpointProvider.get(), coreApiDataSourceProvider.get(), userActivityDataSourceProvider.get(), badgeApiDataSourceProvider.get(), storyApiDatasourceProvider.get());
  }

  /**
   * Passes the providers positionally to the constructor, so both signatures must keep the same
   * parameter order.
   */
  public static VendorDetailsModule_ProvideDataSourceFactory create(
      Provider<VendorDetailsEndpoint> endpointProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UserActivityDataSource> userActivityDataSourceProvider,
      Provider<BadgeDataSource> badgeApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new VendorDetailsModule_ProvideDataSourceFactory(endpointProvider, coreApiDataSourceProvider, userActivityDataSourceProvider, badgeApiDataSourceProvider, storyApiDatasourceProvider);
  }

  public static VendorDetailsDataSource provideDataSource(VendorDetailsEndpoint endpoint,
      CoreApiDataSource coreApiDataSource, UserActivityDataSource userActivityDataSource,
      BadgeDataSource badgeApiDataSource, StoryApiDatasource storyApiDatasource) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // data source from this binding.
    return Preconditions.checkNotNullFromProvides(VendorDetailsModule.INSTANCE.provideDataSource(endpoint, coreApiDataSource, userActivityDataSource, badgeApiDataSource, storyApiDatasource));
  }
}
