/*
 * Factory for SaveImageUseCase, which needs no dependencies; create() shares a single stateless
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
public final class SaveImageUseCase_Factory implements Factory<SaveImageUseCase> {
  @Override
  public SaveImageUseCase get() {
    return newInstance();
  }

  public static SaveImageUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Calls the no-argument constructor, so each call yields a separate object.
   */
  public static SaveImageUseCase newInstance() {
    return new SaveImageUseCase();
  }

  /**
   * INSTANCE is built once, when this holder class is first used.
   */
  public static final class InstanceHolder {
    private static final SaveImageUseCase_Factory INSTANCE = new SaveImageUseCase_Factory();

    private InstanceHolder() {
    }

    public static SaveImageUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
