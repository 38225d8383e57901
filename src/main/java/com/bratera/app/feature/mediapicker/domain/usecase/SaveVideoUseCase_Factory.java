/*
 * Factory for SaveVideoUseCase, which needs no dependencies; create() shares a single stateless
 * factory instance, while every get() builds a new use case.
 */
package com.bratera.app.feature.mediapicker.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveVideoUseCase_Factory implements Factory<SaveVideoUseCase> {
  @Override
  public SaveVideoUseCase get() {
    return newInstance();
  }

  public static SaveVideoUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Calls the no-argument constructor, so each call yields a separate object.
   */
  public static SaveVideoUseCase newInstance() {
    return new SaveVideoUseCase();
  }

  /**
   * INSTANCE is built once, when this holder class is first used.
   */
  public static final class InstanceHolder {
    private static final SaveVideoUseCase_Factory INSTANCE = new SaveVideoUseCase_Factory();

    private InstanceHolder() {
    }

    public static SaveVideoUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
