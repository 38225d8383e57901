/*
 * Supplies ChatMessageDao by handing the BsDb from dbProvider to DbModule.provideChatMessageDao.
 * get() is the path Dagger uses. The static create builds the factory, and provideChatMessageDao
 * gives the same null-checked result without a factory object.
 */
package com.bratera.app.common.database.di;

import com.bratera.app.common.database.BsDb;
import com.bratera.app.common.database.chat.message.dao.ChatMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideChatMessageDaoFactory implements Factory<ChatMessageDao> {
  private final DbModule module;

  private final Provider<BsDb> dbProvider;

  public DbModule_ProvideChatMessageDaoFactory(DbModule module, Provider<BsDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatMessageDao get() {
    // The order is fixed: the database is resolved first, so any failure in building BsDb surfaces
    // before the module method runs.
    return provideChatMessageDao(module, dbProvider.get());
  }

  public static DbModule_ProvideChatMessageDaoFactory create(DbModule module,
      Provider<BsDb> dbProvider) {
    return new DbModule_ProvideChatMessageDaoFactory(module, dbProvider);
  }

  public static ChatMessageDao provideChatMessageDao(DbModule instance, BsDb db) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatMessageDao(db));
  }
}
