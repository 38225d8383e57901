/*
 * Builds InsertKeyValueInDataBaseUseCase instances for Dagger. A ServerDrivenUiRepository provider
 * is stored at creation, resolved inside get, and its result passed to newInstance, the single
 * place where the constructor is called. newInstance also serves callers that already have a
 * repository.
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
public final class InsertKeyValueInDataBaseUseCase_Factory implements Factory<InsertKeyValueInDataBaseUseCase> {
  // Held without being resolved until a use case is requested.
  private final Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider;

  public InsertKeyValueInDataBaseUseCase_Factory(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    this.serverDrivenUiRepositoryProvider = serverDrivenUiRepositoryProvider;
  }

  @Override
  public InsertKeyValueInDataBaseUseCase get() {
    // A new InsertKeyValueInDataBaseUseCase is constructed on each call.
    return newInstance(serverDrivenUiRepositoryProvider.get());
  }

  public static InsertKeyValueInDataBaseUseCase_Factory create(
      Provider<ServerDrivenUiRepository> serverDrivenUiRepositoryProvider) {
    return new InsertKeyValueInDataBaseUseCase_Factory(serverDrivenUiRepositoryProvider);
  }

  public static InsertKeyValueInDataBaseUseCase newInstance(
      ServerDrivenUiRepository serverDrivenUiRepository) {
    return new InsertKeyValueInDataBaseUseCase(serverDrivenUiRepository);
  }
}
