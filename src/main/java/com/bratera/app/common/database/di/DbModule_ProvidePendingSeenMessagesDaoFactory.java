/*
 * Produces the PendingSeenMessagesDao for the graph. On every get() it takes the current BsDb from
 * dbProvider and asks DbModule.providePendingSeenMessagesDao for the DAO. The factory keeps only
 * the module and the provider, and adds nothing to the DAO it returns.
 */
package com.bratera.app.common.database.di;

import com.bratera.app.common.database.BsDb;
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton metadata applies at the component level. This factory still calls the module on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvidePendingSeenMessagesDaoFactory implements Factory<PendingSeenMessagesDao> {
  private final DbModule module;

  private final Provider<BsDb> dbProvider;

  public DbModule_ProvidePendingSeenMessagesDaoFactory(DbModule module,
      Provider<BsDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PendingSeenMessagesDao get() {
    // Routing through the static method keeps one null-checked path for both the object and the
    // static entry points.
    return providePendingSeenMessagesDao(module, dbProvider.get());
  }

  public static DbModule_ProvidePendingSeenMessagesDaoFactory create(DbModule module,
      Provider<BsDb> dbProvider) {
    return new DbModule_ProvidePendingSeenMessagesDaoFactory(module, dbProvider);
  }

  public static PendingSeenMessagesDao providePendingSeenMessagesDao(DbModule instance, BsDb db) {
    // A null result from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePendingSeenMessagesDao(db));
  }
}
