/*
 * Builds CallDynamicEventUseCase objects for Dagger by taking a ServerDrivenUiRepository from the
 * held provider and passing it to the constructor. create wraps a provider, get resolves it and
 * hands it to newInstance, and newInstance can also be called directly with a repository already
 * in hand.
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
public final class CallDynamicEventUseCase_Factory implements Factory<CallDynamicEventUseCase> {
  // Nothing is taken from this provider until get runs.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public CallDynamicEventUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public CallDynamicEventUseCase get() {
    // Each call builds a new use case rather than reusing an earlier one.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static CallDynamicEventUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new CallDynamicEventUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static CallDynamicEventUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new CallDynamicEventUseCase(serverDrivenUiRepository);
  }
}
