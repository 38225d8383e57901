/*
 * Builds RemoteHelperImpl for Dagger from a RemoteService provider.
 * RemoteModule_ProvideApiHelperFactory takes RemoteHelperImpl instances and exposes them as the
 * RemoteHelper interface.
 */
package com.bratera.notificationmodule.data.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteHelperImpl_Factory implements Factory<RemoteHelperImpl> {
  private final Provider<RemoteService> remoteServiceProvider;

  public RemoteHelperImpl_Factory(Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public RemoteHelperImpl get() {
    // Nothing is cached here: every get() asks the provider for a RemoteService and builds a new
    // RemoteHelperImpl around it.
    return newInstance(remoteServiceProvider.get());
  }

  public static RemoteHelperImpl_Factory create(Provider<RemoteService> remoteServiceProvider) {
    return new RemoteHelperImpl_Factory(remoteServiceProvider);
  }

  public static RemoteHelperImpl newInstance(RemoteService remoteService) {
    return new RemoteHelperImpl(remoteService);
  }
}
