package com.bratera.app.api.badge.source;

import com.bratera.app.api.badge.v1.service.BadgeApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() builds a new implementation around whatever service the provider returns
 * at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeDataSourceImpl_Factory implements Factory<BadgeDataSourceImpl> {
  private final Provider<BadgeApiV1Service> apiServiceProvider;

  public BadgeDataSourceImpl_Factory(Provider<BadgeApiV1Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BadgeDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BadgeDataSourceImpl_Factory create(Provider<BadgeApiV1Service> apiServiceProvider) {
    return new BadgeDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path, with no null check on apiService.
   */
  public static BadgeDataSourceImpl newInstance(BadgeApiV1Service apiService) {
    return new BadgeDataSourceImpl(apiService);
  }
}
