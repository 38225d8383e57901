/*
 * Builds UnreadCountDao by taking the BsDb that databaseProvider yields and handing it to
 * DbModule.provideUnreadCountDao. create and the constructor only store references. The work
 * happens in get(), which always goes through the static method so the null check applies every
 * time.
 */
package com.bratera.app.common.database.di;

import com.bratera.app.common.database.BsDb;
import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideUnreadCountDaoFactory implements Factory<UnreadCountDao> {
  private final DbModule module;

  /**
   * This holds a provider rather than a BsDb, so the database is resolved lazily at each get().
   */
  private final Provider<BsDb> databaseProvider;

  public DbModule_ProvideUnreadCountDaoFactory(DbModule module, Provider<BsDb> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UnreadCountDao get() {
    // Each call fetches the database again and calls the module again. The factory keeps no DAO
    // between calls.
    return provideUnreadCountDao(module, databaseProvider.get());
  }

  public static DbModule_ProvideUnreadCountDaoFactory create(DbModule module,
      Provider<BsDb> databaseProvider) {
    return new DbModule_ProvideUnreadCountDaoFactory(module, databaseProvider);
  }

  public static UnreadCountDao provideUnreadCountDao(DbModule instance, BsDb database) {
    // checkNotNullFromProvides makes a null DAO from the module fail fast with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadCountDao(database));
  }
}
