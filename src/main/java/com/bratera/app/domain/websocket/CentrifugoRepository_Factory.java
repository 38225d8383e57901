/*
 * Builds CentrifugoRepository objects for Dagger from a chat API data source and a Centrifugo
 * token store. The two providers are stored either by the constructor or by the static create
 * method, which only forwards to that constructor. They are read only inside get().
 */
package com.bratera.app.domain.websocket;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.websocket.store.CentrifugoTokenStore;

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
    "rawtypes"
})
public final class CentrifugoRepository_Factory implements Factory<CentrifugoRepository> {
  private final Provider<ChatApiDataSource> chatApiDataSourceProvider;

  private final Provider<CentrifugoTokenStore> centrifugoTokenStoreProvider;

  public CentrifugoRepository_Factory(Provider<ChatApiDataSource> chatApiDataSourceProvider,
      Provider<CentrifugoTokenStore> centrifugoTokenStoreProvider) {
    this.chatApiDataSourceProvider = chatApiDataSourceProvider;
    this.centrifugoTokenStoreProvider = centrifugoTokenStoreProvider;
  }

  @Override
  public CentrifugoRepository get() {
    // The scope annotation is empty, so this binding is unscoped and every call yields a new
    // repository. The data source and token store it receives may still be shared objects if their
    // own bindings are scoped.
    return newInstance(chatApiDataSourceProvider.get(), centrifugoTokenStoreProvider.get());
  }

  public static CentrifugoRepository_Factory create(
      Provider<ChatApiDataSource> chatApiDataSourceProvider,
      Provider<CentrifugoTokenStore> centrifugoTokenStoreProvider) {
    return new CentrifugoRepository_Factory(chatApiDataSourceProvider, centrifugoTokenStoreProvider);
  }

  public static CentrifugoRepository newInstance(ChatApiDataSource chatApiDataSource,
      CentrifugoTokenStore centrifugoTokenStore) {
    return new CentrifugoRepository(chatApiDataSource, centrifugoTokenStore);
  }
}
