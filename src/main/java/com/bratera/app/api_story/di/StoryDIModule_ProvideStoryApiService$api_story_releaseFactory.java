/*
 * Supplies StoryApiService for Dagger by passing a Retrofit instance to StoryDIModule's provide
 * method. The factory keeps the module and a Retrofit provider. get fetches a Retrofit and
 * delegates to the static method, which rejects a null result.
 */
package com.bratera.app.api_story.di;

import com.bratera.app.api_story.service.StoryApiService;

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
public final class StoryDIModule_ProvideStoryApiService$api_story_releaseFactory implements Factory<StoryApiService> {
  private final StoryDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoryDIModule_ProvideStoryApiService$api_story_releaseFactory(StoryDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryApiService get() {
    // A Retrofit is fetched on each get. Under the Reusable scope, the component may cache the
    // service or build it again.
    return provideStoryApiService$api_story_release(module, retrofitProvider.get());
  }

  public static StoryDIModule_ProvideStoryApiService$api_story_releaseFactory create(
      StoryDIModule module, Provider<Retrofit> retrofitProvider) {
    return new StoryDIModule_ProvideStoryApiService$api_story_releaseFactory(module, retrofitProvider);
  }

  public static StoryApiService provideStoryApiService$api_story_release(StoryDIModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, which stops a null service
    // from being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryApiService$api_story_release(retrofit));
  }
}
