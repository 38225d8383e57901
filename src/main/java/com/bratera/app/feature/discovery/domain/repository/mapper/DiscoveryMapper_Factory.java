/*
 * Creates DiscoveryMapper objects for Dagger; the mapper needs no dependencies. create() returns
 * one shared factory kept in a holder class, while get() and newInstance() build a new mapper on
 * every call.
 */
package com.bratera.app.feature.discovery.domain.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryMapper_Factory implements Factory<DiscoveryMapper> {
  @Override
  public DiscoveryMapper get() {
    return newInstance();
  }

  public static DiscoveryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryMapper newInstance() {
    return new DiscoveryMapper();
  }

  /**
   * The JVM initialises this nested class on the first call to create(), so the single factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final DiscoveryMapper_Factory INSTANCE = new DiscoveryMapper_Factory();

    private InstanceHolder() {}
  }
}
