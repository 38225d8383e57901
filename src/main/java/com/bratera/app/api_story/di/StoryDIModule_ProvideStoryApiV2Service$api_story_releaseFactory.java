/*
 * Supplies StoryApiV2Service for Dagger by giving StoryDIModule a Retrofit instance. The factory
 * holds the module and a Retrofit provider. get obtains a Retrofit and calls the static provide
 * method, which forwards to the module and rejects null.
 */
package com.bratera.app.api_story.di;

import com.bratera.app.api_story.v2.service.StoryApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class StoryDIModule_ProvideStoryApiV2Service$api_story_releaseFactory implements Factory<StoryApiV2Service> {
  private final StoryDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoryDIModule_ProvideStoryApiV2Service$api_story_releaseFactory(StoryDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryApiV2Service get() {
    // The Retrofit provider is consulted on every get. Any reuse of the service comes from the
    // Reusable scope, not from this class.
    return provideStoryApiV2Service$api_story_release(module, retrofitProvider.get());
  }

  public static StoryDIModule_ProvideStoryApiV2Service$api_story_releaseFactory create(
      StoryDIModule module, Provider<Retrofit> retrofitProvider) {
    return new StoryDIModule_ProvideStoryApiV2Service$api_story_releaseFactory(module, retrofitProvider);
  }

  public static StoryApiV2Service provideStoryApiV2Service$api_story_release(StoryDIModule instance,
      Retrofit retrofit) {
    // A null from the module raises an exception here instead of being passed on as the V2
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryApiV2Service$api_story_release(retrofit));
  }
}
