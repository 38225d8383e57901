/*
 * Creates MltSearchMapper objects through its no-argument constructor. The factory has no
 * dependencies or state, so create() returns one shared factory while get() still builds a new
 * mapper on every call.
 */
package com.bratera.app.feature.search.mlt.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MltSearchMapper_Factory implements Factory<MltSearchMapper> {
  @Override
  public MltSearchMapper get() {
    return newInstance();
  }

  public static MltSearchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MltSearchMapper newInstance() {
    return new MltSearchMapper();
  }

  /**
   * Holder whose INSTANCE is built lazily on first access to InstanceHolder.
   */
  public static final class InstanceHolder {
    private static final MltSearchMapper_Factory INSTANCE = new MltSearchMapper_Factory();

    private InstanceHolder() {}
  }
}
