/*
 * Builds StoryRepository for Dagger from a single StoryApiDatasource provider: create stores the
 * provider in a new factory, and each get resolves it and hands the datasource to newInstance,
 * which calls the repository constructor.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.repository;

import com.bratera.app.api_story.source.StoryApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public StoryRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public StoryRepository get() {
    return newInstance(storyApiDatasourceProvider.get());
  }

  public static StoryRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new StoryRepository_Factory(storyApiDatasourceProvider);
  }

  /**
   * Used by get and callable directly when a datasource is already in hand; nothing is cached
   * here, so each call yields a new repository.
   */
  public static StoryRepository newInstance(StoryApiDatasource storyApiDatasource) {
    return new StoryRepository(storyApiDatasource);
  }
}
