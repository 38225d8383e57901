/*
 * Supplies Retrofit by delegating to RemoteModule's provideApiService, which takes no
 * dependencies, so create() can return one shared factory object.
 */
package com.bratera.notificationmodule.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RemoteModule_ProvideApiServiceFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    // The module method runs on each get(), so any reuse of one Retrofit object depends on the
    // binding's scope, not on this factory.
    return provideApiService();
  }

  public static RemoteModule_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideApiService() {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideApiService());
  }

  public static final class InstanceHolder {
    private static final RemoteModule_ProvideApiServiceFactory INSTANCE = new RemoteModule_ProvideApiServiceFactory();

    private InstanceHolder() {
    }
  }
}
