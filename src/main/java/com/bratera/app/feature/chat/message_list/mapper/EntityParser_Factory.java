/*
 * Supplies EntityParser instances to Dagger. The stored Gson provider is resolved on each get
 * call, and the result is passed to newInstance, which runs the parser constructor.
 */
package com.bratera.app.feature.chat.message_list.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityParser_Factory implements Factory<EntityParser> {
  private final Provider<Gson> gsonProvider;

  public EntityParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EntityParser get() {
    return newInstance(gsonProvider.get());
  }

  public static EntityParser_Factory create(Provider<Gson> gsonProvider) {
    return new EntityParser_Factory(gsonProvider);
  }

  /**
   * Callable directly when a Gson instance already exists, bypassing the provider.
   */
  public static EntityParser newInstance(Gson gson) {
    return new EntityParser(gson);
  }
}
