/*
 * Supplies UploadTaskDao to the dependency graph. get() resolves BsDb through databaseProvider and
 * passes it to DbModule.provideUploadTaskDao. The static provideUploadTaskDao is the single place
 * the module is called, and it refuses a null return.
 */
package com.bratera.app.common.database.di;

import com.bratera.app.common.database.BsDb;
import com.bratera.app.common.database.upload.UploadTaskDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The DAO is marked singleton and has no qualifier, matching the unqualified BsDb it depends on.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideUploadTaskDaoFactory implements Factory<UploadTaskDao> {
  private final DbModule module;

  private final Provider<BsDb> databaseProvider;

  public DbModule_ProvideUploadTaskDaoFactory(DbModule module, Provider<BsDb> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UploadTaskDao get() {
    // The database is fetched when get() runs, so building the factory never opens or creates it.
    return provideUploadTaskDao(module, databaseProvider.get());
  }

  public static DbModule_ProvideUploadTaskDaoFactory create(DbModule module,
      Provider<BsDb> databaseProvider) {
    return new DbModule_ProvideUploadTaskDaoFactory(module, databaseProvider);
  }

  public static UploadTaskDao provideUploadTaskDao(DbModule instance, BsDb database) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadTaskDao(database));
  }
}
