/*
 * Produces RemoteService by passing a Retrofit from its provider to RemoteModule's
 * provideRemoteService. Retrofit is what RemoteModule_ProvideApiServiceFactory supplies, and
 * RemoteService is what RemoteHelperImpl_Factory takes, so this is the middle link between them.
 */
package com.bratera.notificationmodule.di;

import com.bratera.notificationmodule.data.service.RemoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RemoteModule_ProvideRemoteServiceFactory implements Factory<RemoteService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideRemoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteService get() {
    // A Retrofit is requested on every get(), so a new RemoteService is built per call unless the
    // binding is scoped.
    return provideRemoteService(retrofitProvider.get());
  }

  public static RemoteModule_ProvideRemoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideRemoteServiceFactory(retrofitProvider);
  }

  public static RemoteService provideRemoteService(Retrofit retrofit) {
    // A null result from the module method fails at once through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideRemoteService(retrofit));
  }
}
