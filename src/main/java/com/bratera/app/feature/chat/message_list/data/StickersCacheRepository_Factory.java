/*
 * Supplies StickersCacheRepository by resolving a ChatApiDataSource and passing it to the
 * constructor; get() makes a new repository on each call.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here as metadata only and is not enforced. Repeated get() calls
 * on this factory give distinct objects, so one shared sticker cache needs the result to be held
 * and reused elsewhere.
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
public final class StickersCacheRepository_Factory implements Factory<StickersCacheRepository> {
  // Read lazily in get() rather than at construction, so a provider error shows up on the first
  // lookup.
  private final Provider<ChatApiDataSource> remoteDataSourceProvider;

  public StickersCacheRepository_Factory(Provider<ChatApiDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StickersCacheRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static StickersCacheRepository_Factory create(
      Provider<ChatApiDataSource> remoteDataSourceProvider) {
    return new StickersCacheRepository_Factory(remoteDataSourceProvider);
  }

  public static StickersCacheRepository newInstance(ChatApiDataSource remoteDataSource) {
    return new StickersCacheRepository(remoteDataSource);
  }
}
