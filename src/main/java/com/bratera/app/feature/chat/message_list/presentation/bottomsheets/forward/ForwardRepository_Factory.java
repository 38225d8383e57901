/*
 * Builds ForwardRepository objects for Dagger from a stored provider of ChatApiDataSource. The
 * provider is only asked for a value inside get(), so each get() call constructs a new repository
 * around whatever data source the provider returns at that moment. The static newInstance does the
 * same construction for a caller that already holds a data source.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForwardRepository_Factory implements Factory<ForwardRepository> {
  private final Provider<ChatApiDataSource> chatApiDataSourceProvider;

  public ForwardRepository_Factory(Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    this.chatApiDataSourceProvider = chatApiDataSourceProvider;
  }

  @Override
  public ForwardRepository get() {
    return newInstance(chatApiDataSourceProvider.get());
  }

  public static ForwardRepository_Factory create(
      Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    return new ForwardRepository_Factory(chatApiDataSourceProvider);
  }

  public static ForwardRepository newInstance(ChatApiDataSource chatApiDataSource) {
    return new ForwardRepository(chatApiDataSource);
  }
}
