/*
 * Supplies QuickMessageCacheRepository from a ChatApiDataSource. get() resolves the provider, and
 * newInstance calls the constructor with the result.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata. get() still builds a new object on every call, so a
 * single shared cache requires the caller to hold and reuse the returned repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickMessageCacheRepository_Factory implements Factory<QuickMessageCacheRepository> {
  private final Provider<ChatApiDataSource> remoteDataSourceProvider;

  // Stores the provider without resolving it, so no data source is requested until the first
  // get().
  public QuickMessageCacheRepository_Factory(Provider<ChatApiDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public QuickMessageCacheRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static QuickMessageCacheRepository_Factory create(
      Provider<ChatApiDataSource> remoteDataSourceProvider) {
    return new QuickMessageCacheRepository_Factory(remoteDataSourceProvider);
  }

  public static QuickMessageCacheRepository newInstance(ChatApiDataSource remoteDataSource) {
    return new QuickMessageCacheRepository(remoteDataSource);
  }
}
