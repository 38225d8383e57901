/*
 * Turns a Retrofit instance into a ServerCallsTrackerApi by delegating to the
 * provideServerCallsTrackerApi method of the ServerCallsTrackerRemoteModule singleton. get pulls
 * Retrofit from the stored provider on each call and forwards it to the static
 * provideServerCallsTrackerApi. That static method can also be called directly with a Retrofit
 * already in hand.
 */
package ir.bratera.app.server_call_logging.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.server_call_logging.data.remote.ServerCallsTrackerApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServerCallsTrackerRemoteModule_ProvideServerCallsTrackerApiFactory implements Factory<ServerCallsTrackerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerCallsTrackerRemoteModule_ProvideServerCallsTrackerApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerCallsTrackerApi get() {
    return provideServerCallsTrackerApi(retrofitProvider.get());
  }

  public static ServerCallsTrackerRemoteModule_ProvideServerCallsTrackerApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerCallsTrackerRemoteModule_ProvideServerCallsTrackerApiFactory(retrofitProvider);
  }

  public static ServerCallsTrackerApi provideServerCallsTrackerApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so consumers never receive
    // a null api from this factory.
    return Preconditions.checkNotNullFromProvides(ServerCallsTrackerRemoteModule.INSTANCE.provideServerCallsTrackerApi(retrofit));
  }
}
