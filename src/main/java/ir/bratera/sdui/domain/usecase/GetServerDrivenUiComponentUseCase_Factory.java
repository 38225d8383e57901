/*
 * Supplies GetServerDrivenUiComponentUseCase objects to Dagger. The factory keeps a provider of
 * ServerDrivenUiRepository, resolves it each time get is called, and passes the result to
 * newInstance for construction. Code holding a repository can skip the provider and call
 * newInstance itself.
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
public final class GetServerDrivenUiComponentUseCase_Factory implements Factory<GetServerDrivenUiComponentUseCase> {
  // Remains untouched until the first call to get.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public GetServerDrivenUiComponentUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public GetServerDrivenUiComponentUseCase get() {
    // No instance is cached here, so each call constructs a new use case.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static GetServerDrivenUiComponentUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new GetServerDrivenUiComponentUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static GetServerDrivenUiComponentUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new GetServerDrivenUiComponentUseCase(serverDrivenUiRepository);
  }
}
