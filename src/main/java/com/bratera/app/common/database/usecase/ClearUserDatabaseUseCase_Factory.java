package com.bratera.app.common.database.usecase;

import com.bratera.app.common.database.BsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is set, so every get() builds a new use case. The BsDb it receives comes from
 * brateraDbProvider and can still be shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearUserDatabaseUseCase_Factory implements Factory<ClearUserDatabaseUseCase> {
  private final Provider<BsDb> brateraDbProvider;

  public ClearUserDatabaseUseCase_Factory(Provider<BsDb> brateraDbProvider) {
    this.brateraDbProvider = brateraDbProvider;
  }

  @Override
  public ClearUserDatabaseUseCase get() {
    return newInstance(brateraDbProvider.get());
  }

  public static ClearUserDatabaseUseCase_Factory create(Provider<BsDb> brateraDbProvider) {
    return new ClearUserDatabaseUseCase_Factory(brateraDbProvider);
  }

  /**
   * Skips the providers and takes a BsDb that has already been resolved.
   */
  public static ClearUserDatabaseUseCase newInstance(BsDb brateraDb) {
    return new ClearUserDatabaseUseCase(brateraDb);
  }
}
