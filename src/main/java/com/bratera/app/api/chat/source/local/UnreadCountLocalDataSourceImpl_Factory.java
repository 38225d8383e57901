/*
 * Builds UnreadCountLocalDataSourceImpl objects for Dagger. get asks the stored provider for an
 * UnreadCountDao and hands it to newInstance, which calls the constructor. With no recorded scope
 * and no caching, every get call returns a fresh instance holding whatever DAO the provider
 * supplies.
 */
package com.bratera.app.api.chat.source.local;

import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnreadCountLocalDataSourceImpl_Factory implements Factory<UnreadCountLocalDataSourceImpl> {
  private final Provider<UnreadCountDao> unreadCountDaoProvider;

  public UnreadCountLocalDataSourceImpl_Factory(
      Provider<UnreadCountDao> unreadCountDaoProvider) {
    this.unreadCountDaoProvider = unreadCountDaoProvider;
  }

  @Override
  public UnreadCountLocalDataSourceImpl get() {
    return newInstance(unreadCountDaoProvider.get());
  }

  public static UnreadCountLocalDataSourceImpl_Factory create(
      Provider<UnreadCountDao> unreadCountDaoProvider) {
    return new UnreadCountLocalDataSourceImpl_Factory(unreadCountDaoProvider);
  }

  /**
   * Static entry that builds an instance from a DAO that is already resolved, with no provider
   * involved.
   */
  public static UnreadCountLocalDataSourceImpl newInstance(UnreadCountDao unreadCountDao) {
    return new UnreadCountLocalDataSourceImpl(unreadCountDao);
  }
}
