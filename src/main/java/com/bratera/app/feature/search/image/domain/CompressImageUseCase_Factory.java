/*
 * Supplies CompressImageUseCase instances for Dagger. get and newInstance both build a new use
 * case on every call. create always hands out the one shared factory kept in InstanceHolder, which
 * is safe to share because the factory keeps no state.
 */
package com.bratera.app.feature.search.image.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompressImageUseCase_Factory implements Factory<CompressImageUseCase> {
  @Override
  public CompressImageUseCase get() {
    return newInstance();
  }

  public static CompressImageUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CompressImageUseCase newInstance() {
    return new CompressImageUseCase();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, and class initialization
   * runs once.
   */
  public static final class InstanceHolder {
    private static final CompressImageUseCase_Factory INSTANCE = new CompressImageUseCase_Factory();

    private InstanceHolder() {}

    public static CompressImageUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
