/*
 * Builds ProfileRepository instances for Dagger from three data-source providers: a core API
 * source, a user-activity source and a story API source. The factory is made once, through create
 * or the constructor, and holds only the providers. Each get call pulls one value from every
 * provider and passes them to newInstance, which runs the repository constructor. Whether repeated
 * calls share data sources depends on how the providers are bound, not on this class.
 */
package ir.bratera.app.profile.data.repository;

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
    "KotlinInternalInJava"
})
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<UserActivityDataSource> userLastActivityDataSourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public ProfileRepository_Factory(Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UserActivityDataSource> userLastActivityDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.userLastActivityDataSourceProvider = userLastActivityDataSourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Providers are asked in constructor-argument order (core, activity, story) on every call, and
    // newInstance uses new, so each call yields a separate repository.
    return newInstance(coreApiDataSourceProvider.get(), userLastActivityDataSourceProvider.get(), storyApiDatasourceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UserActivityDataSource> userLastActivityDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new ProfileRepository_Factory(coreApiDataSourceProvider, userLastActivityDataSourceProvider, storyApiDatasourceProvider);
  }

  // Takes ready instances rather than providers and does no lookup of its own.
  public static ProfileRepository newInstance(CoreApiDataSource coreApiDataSource,
      UserActivityDataSource userLastActivityDataSource,
      StoryApiDatasource storyApiDatasource) {
    return new ProfileRepository(coreApiDataSource, userLastActivityDataSource, storyApiDatasource);
  }
}
