/*
 * Supplies CropImageByBoundsUseCase instances for Dagger. Each get or newInstance call constructs
 * a fresh use case with no arguments. create returns the single factory kept in InstanceHolder,
 * since a factory with no dependencies has nothing to vary.
 */
package com.bratera.app.feature.search.image.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CropImageByBoundsUseCase_Factory implements Factory<CropImageByBoundsUseCase> {
  @Override
  public CropImageByBoundsUseCase get() {
    return newInstance();
  }

  public static CropImageByBoundsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CropImageByBoundsUseCase newInstance() {
    return new CropImageByBoundsUseCase();
  }

  /**
   * The JVM initializes this holder once, on first use, so INSTANCE is created lazily and only one
   * copy exists.
   */
  public static final class InstanceHolder {
    private static final CropImageByBoundsUseCase_Factory INSTANCE = new CropImageByBoundsUseCase_Factory();

    private InstanceHolder() {}

    public static CropImageByBoundsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
