/*
 * Supplies the StoryApiDatasource binding by handing a StoryApiDataSourceImpl to StoryDIModule,
 * whose provide method yields the interface-typed value. get takes an implementation from its
 * provider and delegates to the static method. That method throws if the module returns null.
 */
package com.bratera.app.api_story.di;

import com.bratera.app.api_story.source.StoryApiDataSourceImpl;
import com.bratera.app.api_story.source.StoryApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class StoryDIModule_ProvideStoryApiDataSource$api_story_releaseFactory implements Factory<StoryApiDatasource> {
  private final StoryDIModule module;

  private final Provider<StoryApiDataSourceImpl> dataSourceProvider;

  public StoryDIModule_ProvideStoryApiDataSource$api_story_releaseFactory(StoryDIModule module,
      Provider<StoryApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StoryApiDatasource get() {
    // The implementation provider is asked on every get. Reuse of the result follows the
    // dagger.Reusable scope in the metadata, which permits caching but does not force it.
    return provideStoryApiDataSource$api_story_release(module, dataSourceProvider.get());
  }

  public static StoryDIModule_ProvideStoryApiDataSource$api_story_releaseFactory create(
      StoryDIModule module, Provider<StoryApiDataSourceImpl> dataSourceProvider) {
    return new StoryDIModule_ProvideStoryApiDataSource$api_story_releaseFactory(module, dataSourceProvider);
  }

  public static StoryApiDatasource provideStoryApiDataSource$api_story_release(StoryDIModule instance,
      StoryApiDataSourceImpl dataSourceImpl) {
    // A null from the module method fails here, so injection sites never receive a null data
    // source.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryApiDataSource$api_story_release(dataSourceImpl));
  }
}
