/*
 * Hands GetUIComponentAttrsUseCase objects to Dagger, each built around a ServerDrivenUiRepository
 * fetched from the provider this factory holds. get fetches the repository and calls newInstance,
 * while create only wraps the provider.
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
public final class GetUIComponentAttrsUseCase_Factory implements Factory<GetUIComponentAttrsUseCase> {
  // Queried afresh inside each get call, never at construction.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public GetUIComponentAttrsUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public GetUIComponentAttrsUseCase get() {
    // Each call builds a new use case instead of returning a stored one.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static GetUIComponentAttrsUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new GetUIComponentAttrsUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static GetUIComponentAttrsUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new GetUIComponentAttrsUseCase(serverDrivenUiRepository);
  }
}
