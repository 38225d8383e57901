/*
 * Creates GetKeyValueInDataBaseUseCase instances on Dagger's request, using a
 * ServerDrivenUiRepository drawn from the provider given at construction. create only stores that
 * provider, get draws the repository at call time, and newInstance performs the constructor call
 * that both paths share.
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
public final class GetKeyValueInDataBaseUseCase_Factory implements Factory<GetKeyValueInDataBaseUseCase> {
  // The repository is not looked up when the factory is built, only later in get.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public GetKeyValueInDataBaseUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public GetKeyValueInDataBaseUseCase get() {
    // A new use case is built on every call to get.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static GetKeyValueInDataBaseUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new GetKeyValueInDataBaseUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static GetKeyValueInDataBaseUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new GetKeyValueInDataBaseUseCase(serverDrivenUiRepository);
  }
}
