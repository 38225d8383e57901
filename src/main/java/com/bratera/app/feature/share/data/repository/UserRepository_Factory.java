/*
 * Builds UserRepository instances for Dagger: create wraps a CoreApiDataSource provider in a
 * factory, and each get() call takes a data source from that provider and passes it to
 * newInstance.
 */
package com.bratera.app.feature.share.data.repository;

import com.bratera.app.api.core.source.CoreApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public UserRepository_Factory(Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The data source is fetched on every call, so the provider decides whether separate
    // repositories share one data source.
    return newInstance(coreApiDataSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new UserRepository_Factory(coreApiDataSourceProvider);
  }

  public static UserRepository newInstance(CoreApiDataSource coreApiDataSource) {
    return new UserRepository(coreApiDataSource);
  }
}
