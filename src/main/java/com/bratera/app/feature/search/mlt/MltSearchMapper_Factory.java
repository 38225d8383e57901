/*
 * Creates MltSearchMapper objects that need no dependencies, while one shared factory object is
 * handed out through a lazily loaded holder class.
 */
package com.bratera.app.feature.search.mlt;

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
    // Only the factory is shared; every get() constructs a new mapper.
    return newInstance();
  }

  public static MltSearchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MltSearchMapper newInstance() {
    return new MltSearchMapper();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder, giving lazy,
   * thread-safe creation without locking.
   */
  public static final class InstanceHolder {
    private static final MltSearchMapper_Factory INSTANCE = new MltSearchMapper_Factory();

    private InstanceHolder() {
    }
  }
}
