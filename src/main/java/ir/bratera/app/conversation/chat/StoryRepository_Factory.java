/*
 * Builds StoryRepository objects from three injected dependencies. The constructor keeps providers
 * for the story API data source, the mapper and the feature-flag helper. get resolves all three at
 * call time and passes them to newInstance. Because the providers are only asked inside get,
 * creating the factory does no work, and the dependencies can come from scopes that are only
 * resolved later.
 */
package ir.bratera.app.conversation.chat;

import com.bratera.app.api_story.source.StoryApiDatasource;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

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
    "deprecation"
})
public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public StoryRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public StoryRepository get() {
    // Arguments are resolved left to right, in the order the StoryRepository constructor expects;
    // each call returns a new repository.
    return newInstance(storyApiDatasourceProvider.get(), storyMapperProvider.get(), featureFlagHelperProvider.get());
  }

  public static StoryRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new StoryRepository_Factory(storyApiDatasourceProvider, storyMapperProvider, featureFlagHelperProvider);
  }

  // Static so that other injection code can build a repository from values it already holds,
  // without going through the providers.
  public static StoryRepository newInstance(StoryApiDatasource storyApiDatasource,
      StoryMapper storyMapper, FeatureFlagHelper featureFlagHelper) {
    return new StoryRepository(storyApiDatasource, storyMapper, featureFlagHelper);
  }
}
