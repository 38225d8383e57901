/*
 * Hands out ChatListDao objects by asking DbModule.provideChatListDao for one, using the BsDb that
 * dbProvider yields. The constructor only stores the module and the provider, so no database is
 * touched until get() runs.
 */
package com.bratera.app.common.database.di;

import com.bratera.app.common.database.BsDb;
import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means the BsDb dependency is the unqualified binding, and it is
 * marked singleton.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideChatListDaoFactory implements Factory<ChatListDao> {
  private final DbModule module;

  private final Provider<BsDb> dbProvider;

  public DbModule_ProvideChatListDaoFactory(DbModule module, Provider<BsDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatListDao get() {
    // The database is pulled from dbProvider on each get(), not captured when the factory is
    // built.
    return provideChatListDao(module, dbProvider.get());
  }

  public static DbModule_ProvideChatListDaoFactory create(DbModule module,
      Provider<BsDb> dbProvider) {
    return new DbModule_ProvideChatListDaoFactory(module, dbProvider);
  }

  public static ChatListDao provideChatListDao(DbModule instance, BsDb db) {
    // A null DAO from the module ends in a NullPointerException here and is never passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideChatListDao(db));
  }
}
