/*
 * Constructs GetServerDrivenUiPaginationUseCase instances for Dagger from a
 * ServerDrivenUiRepository supplied by a stored provider. create and the constructor only keep the
 * provider, and get resolves it and forwards the repository to newInstance, which holds the
 * constructor call.
 */
package ir.bratera.sdui.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetServerDrivenUiPaginationUseCase_Factory implements Factory<GetServerDrivenUiPaginationUseCase> {
  // Lookup of the repository is put off until get runs.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public GetServerDrivenUiPaginationUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public GetServerDrivenUiPaginationUseCase get() {
    // Every call yields a separate GetServerDrivenUiPaginationUseCase built around whatever
    // repository the provider returns at that moment.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static GetServerDrivenUiPaginationUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new GetServerDrivenUiPaginationUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static GetServerDrivenUiPaginationUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new GetServerDrivenUiPaginationUseCase(serverDrivenUiRepository);
  }
}
