/*
 * Supplies the app's BsDb to the Dagger graph. It passes a Context from appContextProvider into
 * DbModule.provideAppDatabase. The object method get() and the static provideAppDatabase follow
 * one path: get() fetches the context when it is called, then hands it to the static method, which
 * rejects a null result.
 */
package com.bratera.app.common.database.di;

import android.content.Context;

import com.bratera.app.common.database.BsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope here is metadata only. get() calls the module on every use and keeps no
 * cached value, so any reuse of one database has to happen in the component that holds this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DbModule_ProvideAppDatabaseFactory implements Factory<BsDb> {
  private final DbModule module;

  private final Provider<Context> appContextProvider;

  public DbModule_ProvideAppDatabaseFactory(DbModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BsDb get() {
    // The context is fetched on each call rather than stored, so the factory holds only providers
    // and never a Context.
    return provideAppDatabase(module, appContextProvider.get());
  }

  public static DbModule_ProvideAppDatabaseFactory create(DbModule module,
      Provider<Context> appContextProvider) {
    return new DbModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  public static BsDb provideAppDatabase(DbModule instance, Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever gets a null BsDb.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
