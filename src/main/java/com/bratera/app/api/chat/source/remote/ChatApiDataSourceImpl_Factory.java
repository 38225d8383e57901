/*
 * Assembles ChatApiDataSourceImpl for Dagger from four services, each behind its own provider: the
 * v1, v2 and v3 chat services and a DynamicApiService. get resolves all four providers on every
 * call and forwards them to newInstance, which invokes the constructor, so each call builds a new
 * object. create is the static way to wrap the four providers in a factory.
 */
package com.bratera.app.api.chat.source.remote;

import com.bratera.app.api.chat.DynamicApiService;
import com.bratera.app.api.chat.v1.service.ChatApiV1Service;
import com.bratera.app.api.chat.v2.service.ChatApiV2Service;
import com.bratera.app.api.chat.v3.service.ChatApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatApiDataSourceImpl_Factory implements Factory<ChatApiDataSourceImpl> {
  private final Provider<ChatApiV1Service> v1ServiceProvider;

  private final Provider<ChatApiV2Service> v2ServiceProvider;

  private final Provider<ChatApiV3Service> v3ServiceProvider;

  private final Provider<DynamicApiService> dynamicServiceProvider;

  public ChatApiDataSourceImpl_Factory(Provider<ChatApiV1Service> v1ServiceProvider,
      Provider<ChatApiV2Service> v2ServiceProvider,
      Provider<ChatApiV3Service> v3ServiceProvider,
      Provider<DynamicApiService> dynamicServiceProvider) {
    this.v1ServiceProvider = v1ServiceProvider;
    this.v2ServiceProvider = v2ServiceProvider;
    this.v3ServiceProvider = v3ServiceProvider;
    this.dynamicServiceProvider = dynamicServiceProvider;
  }

  @Override
  public ChatApiDataSourceImpl get() {
    // The providers are resolved on each call in the order v1, v2, v3, dynamic, which matches the
    // constructor's parameter order.
    return newInstance(v1ServiceProvider.get(), v2ServiceProvider.get(), v3ServiceProvider.get(), dynamicServiceProvider.get());
  }

  public static ChatApiDataSourceImpl_Factory create(
      Provider<ChatApiV1Service> v1ServiceProvider,
      Provider<ChatApiV2Service> v2ServiceProvider,
      Provider<ChatApiV3Service> v3ServiceProvider,
      Provider<DynamicApiService> dynamicServiceProvider) {
    return new ChatApiDataSourceImpl_Factory(v1ServiceProvider, v2ServiceProvider, v3ServiceProvider, dynamicServiceProvider);
  }

  /**
   * Builds directly from four services that are already resolved, and adds no null check of its
   * own.
   */
  public static ChatApiDataSourceImpl newInstance(ChatApiV1Service v1Service,
      ChatApiV2Service v2Service, ChatApiV3Service v3Service, DynamicApiService dynamicService) {
    return new ChatApiDataSourceImpl(v1Service, v2Service, v3Service, dynamicService);
  }
}
