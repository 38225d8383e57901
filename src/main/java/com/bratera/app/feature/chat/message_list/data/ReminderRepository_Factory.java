/*
 * Supplies ReminderRepository backed by CoreApiDataSource. get() resolves the provider on each
 * call and passes the result to the constructor via newInstance, returning a new repository every
 * time.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.core.source.CoreApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReminderRepository_Factory implements Factory<ReminderRepository> {
  // ChatMessagesRepository also receives the CoreApiDataSource type, so both repositories may use
  // one instance if this provider is scoped.
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public ReminderRepository_Factory(Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public ReminderRepository get() {
    return newInstance(coreApiDataSourceProvider.get());
  }

  public static ReminderRepository_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new ReminderRepository_Factory(coreApiDataSourceProvider);
  }

  // Skips providers, for callers that already hold a data source.
  public static ReminderRepository newInstance(CoreApiDataSource coreApiDataSource) {
    return new ReminderRepository(coreApiDataSource);
  }
}
