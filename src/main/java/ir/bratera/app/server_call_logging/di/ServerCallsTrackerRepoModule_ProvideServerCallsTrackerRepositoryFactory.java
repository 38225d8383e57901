/*
 * Exposes ServerCallsTrackerRepositoryImpl under its ServerCallsTrackerRepository type by handing
 * the implementation to the provideServerCallsTrackerRepository method of the
 * ServerCallsTrackerRepoModule singleton. It links the pieces above: the implementation is built
 * from the api, and the view model factory asks for a ServerCallsTrackerRepository, which is the
 * type produced here. get resolves the implementation from its provider on each call, while the
 * static method performs the conversion alone.
 */
package ir.bratera.app.server_call_logging.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.server_call_logging.data.repo.ServerCallsTrackerRepositoryImpl;
import ir.bratera.app.server_call_logging.domain.repo.ServerCallsTrackerRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerCallsTrackerRepoModule_ProvideServerCallsTrackerRepositoryFactory implements Factory<ServerCallsTrackerRepository> {
  private final Provider<ServerCallsTrackerRepositoryImpl> serverCallsTrackerRepositoryImplProvider;

  public ServerCallsTrackerRepoModule_ProvideServerCallsTrackerRepositoryFactory(
      Provider<ServerCallsTrackerRepositoryImpl> serverCallsTrackerRepositoryImplProvider) {
    this.serverCallsTrackerRepositoryImplProvider = serverCallsTrackerRepositoryImplProvider;
  }

  @Override
  public ServerCallsTrackerRepository get() {
    return provideServerCallsTrackerRepository(serverCallsTrackerRepositoryImplProvider.get());
  }

  public static ServerCallsTrackerRepoModule_ProvideServerCallsTrackerRepositoryFactory create(
      Provider<ServerCallsTrackerRepositoryImpl> serverCallsTrackerRepositoryImplProvider) {
    return new ServerCallsTrackerRepoModule_ProvideServerCallsTrackerRepositoryFactory(serverCallsTrackerRepositoryImplProvider);
  }

  public static ServerCallsTrackerRepository provideServerCallsTrackerRepository(
      ServerCallsTrackerRepositoryImpl serverCallsTrackerRepositoryImpl) {
    // A null from the module method fails here with a NullPointerException instead of being bound
    // as the repository.
    return Preconditions.checkNotNullFromProvides(ServerCallsTrackerRepoModule.INSTANCE.provideServerCallsTrackerRepository(serverCallsTrackerRepositoryImpl));
  }
}
