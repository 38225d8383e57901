/*
 * Produces ServerSideSubscriptionCentrifugoGatewayImpl objects for Dagger from four dependencies:
 * a server-side subscription service, a CentrifugoRepository, a network checker and a coroutine
 * dispatcher. get() pulls one value from each provider and hands them to newInstance, which calls
 * the gateway's constructor in the same parameter order. The annotation marks the binding as a
 * singleton, but this class keeps no cached gateway, so every get() call constructs another one.
 */
package com.bratera.app.domain.websocket;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.websocket.ServerSideSubscriptionCentrifugoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerSideSubscriptionCentrifugoGatewayImpl_Factory implements Factory<ServerSideSubscriptionCentrifugoGatewayImpl> {
  private final Provider<ServerSideSubscriptionCentrifugoService> serviceProvider;

  private final Provider<CentrifugoRepository> centrifugoRepositoryProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ServerSideSubscriptionCentrifugoGatewayImpl_Factory(
      Provider<ServerSideSubscriptionCentrifugoService> serviceProvider,
      Provider<CentrifugoRepository> centrifugoRepositoryProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.centrifugoRepositoryProvider = centrifugoRepositoryProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ServerSideSubscriptionCentrifugoGatewayImpl get() {
    // The argument order here must match newInstance's parameters, and a provider that throws
    // stops the later ones from being queried.
    return newInstance(serviceProvider.get(), centrifugoRepositoryProvider.get(), networkCheckerProvider.get(), ioDispatcherProvider.get());
  }

  // Same result as calling the constructor; it exists as a static entry point that takes the four
  // providers.
  public static ServerSideSubscriptionCentrifugoGatewayImpl_Factory create(
      Provider<ServerSideSubscriptionCentrifugoService> serviceProvider,
      Provider<CentrifugoRepository> centrifugoRepositoryProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ServerSideSubscriptionCentrifugoGatewayImpl_Factory(serviceProvider, centrifugoRepositoryProvider, networkCheckerProvider, ioDispatcherProvider);
  }

  public static ServerSideSubscriptionCentrifugoGatewayImpl newInstance(
      ServerSideSubscriptionCentrifugoService service, CentrifugoRepository centrifugoRepository,
      NetworkChecker networkChecker, CoroutineDispatcher ioDispatcher) {
    return new ServerSideSubscriptionCentrifugoGatewayImpl(service, centrifugoRepository, networkChecker, ioDispatcher);
  }
}
