/*
 * Supplies CallServerDrivenUiActionUseCase instances to Dagger by passing a
 * ServerDrivenUiRepository, obtained from a stored provider, into the constructor. Control runs
 * from create, which only stores the provider, to get, which resolves it on demand, to
 * newInstance, which does the construction.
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
public final class CallServerDrivenUiActionUseCase_Factory implements Factory<CallServerDrivenUiActionUseCase> {
  // Kept unresolved so the repository is looked up only when an instance is requested.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public CallServerDrivenUiActionUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public CallServerDrivenUiActionUseCase get() {
    // A fresh use case is returned on every call.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static CallServerDrivenUiActionUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new CallServerDrivenUiActionUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static CallServerDrivenUiActionUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new CallServerDrivenUiActionUseCase(serverDrivenUiRepository);
  }
}
