/*
 * Creates GetProductVariationStateUseCase instances for Dagger, pulling a VariationRepository from
 * the held provider on each get and passing it to the use case's constructor.
 */
package ir.bratera.app.variation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.variation.domain.repository.VariationRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class GetProductVariationStateUseCase_Factory implements Factory<GetProductVariationStateUseCase> {
  private final Provider<VariationRepository> repositoryProvider;

  public GetProductVariationStateUseCase_Factory(
      Provider<VariationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductVariationStateUseCase get() {
    // Nothing is cached here, so each get builds a new use case; the repository it receives may
    // still be shared if its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductVariationStateUseCase_Factory create(
      Provider<VariationRepository> repositoryProvider) {
    return new GetProductVariationStateUseCase_Factory(repositoryProvider);
  }

  public static GetProductVariationStateUseCase newInstance(VariationRepository repository) {
    return new GetProductVariationStateUseCase(repository);
  }
}
