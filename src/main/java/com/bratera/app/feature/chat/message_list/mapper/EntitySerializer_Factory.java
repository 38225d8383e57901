/*
 * Supplies EntitySerializer instances to Dagger by resolving the stored Gson provider on each get
 * call and handing the result to newInstance for construction.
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
public final class EntitySerializer_Factory implements Factory<EntitySerializer> {
  private final Provider<Gson> gsonProvider;

  public EntitySerializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EntitySerializer get() {
    // Each call yields a new serializer; the factory keeps only the provider, never a built
    // instance.
    return newInstance(gsonProvider.get());
  }

  public static EntitySerializer_Factory create(Provider<Gson> gsonProvider) {
    return new EntitySerializer_Factory(gsonProvider);
  }

  public static EntitySerializer newInstance(Gson gson) {
    return new EntitySerializer(gson);
  }
}
