/*
 * Supplies UserFollowRepository instances for Dagger from a single provider of the story API data
 * source. The get method asks that provider for a value and hands it to newInstance, which calls
 * the repository constructor, so each call returns a new repository.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data;

import com.bratera.app.api_story.source.StoryApiDatasource;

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
public final class UserFollowRepository_Factory implements Factory<UserFollowRepository> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public UserFollowRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public UserFollowRepository get() {
    return newInstance(storyApiDatasourceProvider.get());
  }

  // Static entry point equivalent to the constructor; the factory keeps no state beyond the
  // provider it wraps.
  public static UserFollowRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new UserFollowRepository_Factory(storyApiDatasourceProvider);
  }

  public static UserFollowRepository newInstance(StoryApiDatasource storyApiDatasource) {
    return new UserFollowRepository(storyApiDatasource);
  }
}
