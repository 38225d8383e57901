/*
 * Builds ServerCallsTrackerViewModel instances for Dagger from a ServerCallsTrackerRepository
 * taken from the stored provider. create wraps a provider in a factory, get resolves the
 * repository at call time and passes it on, and newInstance only calls the constructor, so it can
 * be used without any provider.
 */
package ir.bratera.app.server_call_logging.core.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.server_call_logging.domain.repo.ServerCallsTrackerRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerCallsTrackerViewModel_Factory implements Factory<ServerCallsTrackerViewModel> {
  /**
   * Queried inside get rather than in the constructor, so a repository is fetched each time a view
   * model is requested and nothing is cached in this factory.
   */
  private final Provider<ServerCallsTrackerRepository> serverCallsTrackerRepositoryProvider;

  public ServerCallsTrackerViewModel_Factory(
      Provider<ServerCallsTrackerRepository> serverCallsTrackerRepositoryProvider) {
    this.serverCallsTrackerRepositoryProvider = serverCallsTrackerRepositoryProvider;
  }

  @Override
  public ServerCallsTrackerViewModel get() {
    return newInstance(serverCallsTrackerRepositoryProvider.get());
  }

  public static ServerCallsTrackerViewModel_Factory create(
      Provider<ServerCallsTrackerRepository> serverCallsTrackerRepositoryProvider) {
    return new ServerCallsTrackerViewModel_Factory(serverCallsTrackerRepositoryProvider);
  }

  public static ServerCallsTrackerViewModel newInstance(
      ServerCallsTrackerRepository serverCallsTrackerRepository) {
    return new ServerCallsTrackerViewModel(serverCallsTrackerRepository);
  }
}
