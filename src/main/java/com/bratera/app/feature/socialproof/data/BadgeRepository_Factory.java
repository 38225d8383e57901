/*
 * Builds a new BadgeRepository from a BadgeDataSource provider on each get().
 */
package com.bratera.app.feature.socialproof.data;

import com.bratera.app.api.badge.source.BadgeDataSource;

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
public final class BadgeRepository_Factory implements Factory<BadgeRepository> {
  private final Provider<BadgeDataSource> dataSourceProvider;

  public BadgeRepository_Factory(Provider<BadgeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BadgeRepository get() {
    // Resolves the data source at call time rather than in the constructor, so each get() asks the
    // provider again and returns a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static BadgeRepository_Factory create(Provider<BadgeDataSource> dataSourceProvider) {
    return new BadgeRepository_Factory(dataSourceProvider);
  }

  // Constructs the repository directly from a ready data source, with no provider involved.
  public static BadgeRepository newInstance(BadgeDataSource dataSource) {
    return new BadgeRepository(dataSource);
  }
}
