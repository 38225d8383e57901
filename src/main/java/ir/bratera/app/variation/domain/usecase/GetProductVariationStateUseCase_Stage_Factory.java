/*
 * Creates GetProductVariationStateUseCase_Stage instances for Dagger the same way as the plain use
 * case factory: each get fetches a VariationRepository from its provider and passes it to the
 * constructor.
 */
package ir.bratera.app.variation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.variation.domain.repository.VariationRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class GetProductVariationStateUseCase_Stage_Factory implements Factory<GetProductVariationStateUseCase_Stage> {
  private final Provider<VariationRepository> repositoryProvider;

  public GetProductVariationStateUseCase_Stage_Factory(
      Provider<VariationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductVariationStateUseCase_Stage get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductVariationStateUseCase_Stage_Factory create(
      Provider<VariationRepository> repositoryProvider) {
    return new GetProductVariationStateUseCase_Stage_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository, bypassing the provider; get delegates
   * to it, so both paths build the object identically.
   */
  public static GetProductVariationStateUseCase_Stage newInstance(VariationRepository repository) {
    return new GetProductVariationStateUseCase_Stage(repository);
  }
}
