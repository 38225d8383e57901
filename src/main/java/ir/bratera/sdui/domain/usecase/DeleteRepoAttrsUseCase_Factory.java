/*
 * Produces DeleteRepoAttrsUseCase objects for Dagger. The held provider is asked for a
 * ServerDrivenUiRepository inside get, and that repository goes through newInstance into the
 * constructor. Static create builds the factory from a provider without resolving it.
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
public final class DeleteRepoAttrsUseCase_Factory implements Factory<DeleteRepoAttrsUseCase> {
  // Stays unresolved until get asks it for a repository.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public DeleteRepoAttrsUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public DeleteRepoAttrsUseCase get() {
    // Each call returns a separate DeleteRepoAttrsUseCase.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static DeleteRepoAttrsUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new DeleteRepoAttrsUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static DeleteRepoAttrsUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new DeleteRepoAttrsUseCase(serverDrivenUiRepository);
  }
}
