/*
 * Supplies AppsCacheRepository for Dagger by fetching a ChatApiDataSource from its provider and
 * passing it to the constructor.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() below still builds a new repository
 * on every call, so keeping one shared cache depends on whatever holds and reuses the result.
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
public final class AppsCacheRepository_Factory implements Factory<AppsCacheRepository> {
  private final Provider<ChatApiDataSource> remoteDataSourceProvider;

  public AppsCacheRepository_Factory(Provider<ChatApiDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppsCacheRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Static entry point that wraps a provider without resolving it.
  public static AppsCacheRepository_Factory create(
      Provider<ChatApiDataSource> remoteDataSourceProvider) {
    return new AppsCacheRepository_Factory(remoteDataSourceProvider);
  }

  public static AppsCacheRepository newInstance(ChatApiDataSource remoteDataSource) {
    return new AppsCacheRepository(remoteDataSource);
  }
}
