/*
 * Exposes a RemoteHelper binding by passing a RemoteHelperImpl from its provider into
 * RemoteModule's provideApiHelper method. It links RemoteHelperImpl construction to anything that
 * depends on the RemoteHelper interface, such as NotificationRepositoryImpl_Factory.
 */
package com.bratera.notificationmodule.di;

import com.bratera.notificationmodule.data.service.RemoteHelper;
import com.bratera.notificationmodule.data.service.RemoteHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteModule_ProvideApiHelperFactory implements Factory<RemoteHelper> {
  private final Provider<RemoteHelperImpl> remoteHelperImplProvider;

  public RemoteModule_ProvideApiHelperFactory(
      Provider<RemoteHelperImpl> remoteHelperImplProvider) {
    this.remoteHelperImplProvider = remoteHelperImplProvider;
  }

  @Override
  public RemoteHelper get() {
    return provideApiHelper(remoteHelperImplProvider.get());
  }

  public static RemoteModule_ProvideApiHelperFactory create(
      Provider<RemoteHelperImpl> remoteHelperImplProvider) {
    return new RemoteModule_ProvideApiHelperFactory(remoteHelperImplProvider);
  }

  public static RemoteHelper provideApiHelper(RemoteHelperImpl remoteHelperImpl) {
    // RemoteModule is reached through its INSTANCE field. checkNotNullFromProvides throws a
    // NullPointerException if the module method returns null, so a null helper never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideApiHelper(remoteHelperImpl));
  }
}
