/*
 * Builds TaskScheduler objects for Dagger: the factory holds three providers, and each get() asks
 * every one of them for a value and passes the three to the TaskScheduler constructor through
 * newInstance. The constructor and create() only store the providers, so no dependency is resolved
 * until get() runs.
 */
package co.brimevio.plus.internal.task;

import android.content.Context;

import co.brimevio.plus.internal.BrimevioConfig;
import co.brimevio.plus.utils.BrimevioStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskScheduler_Factory implements Factory<TaskScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<BrimevioConfig> brimevioConfigProvider;

  private final Provider<BrimevioStorage> brimevioStorageProvider;

  public TaskScheduler_Factory(Provider<Context> contextProvider,
      Provider<BrimevioConfig> brimevioConfigProvider, Provider<BrimevioStorage> brimevioStorageProvider) {
    this.contextProvider = contextProvider;
    this.brimevioConfigProvider = brimevioConfigProvider;
    this.brimevioStorageProvider = brimevioStorageProvider;
  }

  @Override
  public TaskScheduler get() {
    // Providers are read in the order context, config, storage, matching the constructor
    // parameters, and each call builds a new TaskScheduler.
    return newInstance(contextProvider.get(), brimevioConfigProvider.get(), brimevioStorageProvider.get());
  }

  public static TaskScheduler_Factory create(Provider<Context> contextProvider,
      Provider<BrimevioConfig> brimevioConfigProvider, Provider<BrimevioStorage> brimevioStorageProvider) {
    return new TaskScheduler_Factory(contextProvider, brimevioConfigProvider, brimevioStorageProvider);
  }

  public static TaskScheduler newInstance(Context context, BrimevioConfig brimevioConfig,
      BrimevioStorage brimevioStorage) {
    return new TaskScheduler(context, brimevioConfig, brimevioStorage);
  }
}
