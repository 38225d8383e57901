/*
 * Builds ServerCallsTrackerRepositoryImpl for Dagger from a ServerCallsTrackerApi. The api
 * provider is stored at creation and only queried inside get, so each get obtains an api and
 * constructs a new repository through newInstance, and this factory keeps no instance of its own.
 * newInstance is the direct construction path and needs no provider.
 */
package ir.bratera.app.server_call_logging.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.server_call_logging.data.remote.ServerCallsTrackerApi;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerCallsTrackerRepositoryImpl_Factory implements Factory<ServerCallsTrackerRepositoryImpl> {
  private final Provider<ServerCallsTrackerApi> serverCallsTrackerApiProvider;

  public ServerCallsTrackerRepositoryImpl_Factory(
      Provider<ServerCallsTrackerApi> serverCallsTrackerApiProvider) {
    this.serverCallsTrackerApiProvider = serverCallsTrackerApiProvider;
  }

  @Override
  public ServerCallsTrackerRepositoryImpl get() {
    return newInstance(serverCallsTrackerApiProvider.get());
  }

  public static ServerCallsTrackerRepositoryImpl_Factory create(
      Provider<ServerCallsTrackerApi> serverCallsTrackerApiProvider) {
    return new ServerCallsTrackerRepositoryImpl_Factory(serverCallsTrackerApiProvider);
  }

  public static ServerCallsTrackerRepositoryImpl newInstance(ServerCallsTrackerApi api) {
    return new ServerCallsTrackerRepositoryImpl(api);
  }
}
