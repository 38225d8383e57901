package com.bratera.app.api.badge.di;

import com.bratera.app.api.badge.source.BadgeDataSource;
import com.bratera.app.api.badge.source.BadgeDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds the implementation to the BadgeDataSource interface with no recorded scope. Sharing
 * therefore depends entirely on the implementation provider passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeDIModule_ProvideBadgeDataSource$api_badge_releaseFactory implements Factory<BadgeDataSource> {
  private final BadgeDIModule module;

  private final Provider<BadgeDataSourceImpl> badgeDataSourceImplProvider;

  public BadgeDIModule_ProvideBadgeDataSource$api_badge_releaseFactory(BadgeDIModule module,
      Provider<BadgeDataSourceImpl> badgeDataSourceImplProvider) {
    this.module = module;
    this.badgeDataSourceImplProvider = badgeDataSourceImplProvider;
  }

  @Override
  public BadgeDataSource get() {
    return provideBadgeDataSource$api_badge_release(module, badgeDataSourceImplProvider.get());
  }

  public static BadgeDIModule_ProvideBadgeDataSource$api_badge_releaseFactory create(
      BadgeDIModule module, Provider<BadgeDataSourceImpl> badgeDataSourceImplProvider) {
    return new BadgeDIModule_ProvideBadgeDataSource$api_badge_releaseFactory(module, badgeDataSourceImplProvider);
  }

  /**
   * A null return from the module method throws here. The implementation argument itself is passed
   * through unchecked.
   */
  public static BadgeDataSource provideBadgeDataSource$api_badge_release(BadgeDIModule instance,
      BadgeDataSourceImpl badgeDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeDataSource$api_badge_release(badgeDataSourceImpl));
  }
}
