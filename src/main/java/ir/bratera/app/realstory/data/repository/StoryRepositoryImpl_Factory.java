/*
 * Dagger factory that constructs StoryRepositoryImpl from a StoryApiDatasource drawn from a
 * Provider, with get for graph use and newInstance for direct construction.
 */
package ir.bratera.app.realstory.data.repository;

import com.bratera.app.api_story.source.StoryApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  /**
   * Held unresolved until get runs.
   */
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public StoryRepositoryImpl_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // Every call resolves the datasource and builds a new repository implementation; no instance
    // is cached here.
    return newInstance(storyApiDatasourceProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new StoryRepositoryImpl_Factory(storyApiDatasourceProvider);
  }

  public static StoryRepositoryImpl newInstance(StoryApiDatasource storyApiDatasource) {
    return new StoryRepositoryImpl(storyApiDatasource);
  }
}
