package com.bratera.app.api.badge.di;

import com.bratera.app.api.badge.v1.service.BadgeApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped: each get() pulls a Retrofit from the provider and asks the module for a fresh service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeDIModule_ProvideBadgeApiService$api_badge_releaseFactory implements Factory<BadgeApiV1Service> {
  private final BadgeDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BadgeDIModule_ProvideBadgeApiService$api_badge_releaseFactory(BadgeDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BadgeApiV1Service get() {
    return provideBadgeApiService$api_badge_release(module, retrofitProvider.get());
  }

  public static BadgeDIModule_ProvideBadgeApiService$api_badge_releaseFactory create(
      BadgeDIModule module, Provider<Retrofit> retrofitProvider) {
    return new BadgeDIModule_ProvideBadgeApiService$api_badge_releaseFactory(module, retrofitProvider);
  }

  /**
   * The module's result is checked and throws on null, so callers never receive a null service.
   */
  public static BadgeApiV1Service provideBadgeApiService$api_badge_release(BadgeDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeApiService$api_badge_release(retrofit));
  }
}
