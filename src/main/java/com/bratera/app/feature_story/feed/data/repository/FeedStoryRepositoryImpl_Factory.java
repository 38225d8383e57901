/*
 * Creates FeedStoryRepositoryImpl objects from a StoryApiDatasource supplied through a Provider,
 * for use in the injection graph. create wraps the provider in a factory, and get resolves the
 * data source and calls newInstance. newInstance is the only place the repository constructor is
 * called, and the factory declares no scope or qualifier.
 */
package com.bratera.app.feature_story.feed.data.repository;

import com.bratera.app.api_story.source.StoryApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedStoryRepositoryImpl_Factory implements Factory<FeedStoryRepositoryImpl> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public FeedStoryRepositoryImpl_Factory(
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public FeedStoryRepositoryImpl get() {
    // The data source is fetched on every get, so whether repositories share one source depends on
    // what that provider returns.
    return newInstance(storyApiDatasourceProvider.get());
  }

  public static FeedStoryRepositoryImpl_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new FeedStoryRepositoryImpl_Factory(storyApiDatasourceProvider);
  }

  public static FeedStoryRepositoryImpl newInstance(StoryApiDatasource storyApiDatasource) {
    return new FeedStoryRepositoryImpl(storyApiDatasource);
  }
}
