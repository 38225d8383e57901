/*
 * Supplies the PromotionRepository binding by getting a PromotionRepositoryImp and handing it to
 * PromotionRepositoryModule.INSTANCE.provideRepository. Each get() call asks the implementation
 * provider again. Whether callers share one repository therefore depends on that provider.
 */
package ir.bratera.app.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.promotion.data.repository.PromotionRepositoryImp;
import ir.bratera.app.promotion.domain.repository.PromotionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class PromotionRepositoryModule_ProvideRepositoryFactory implements Factory<PromotionRepository> {
  private final Provider<PromotionRepositoryImp> repositoryProvider;

  public PromotionRepositoryModule_ProvideRepositoryFactory(
      Provider<PromotionRepositoryImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionRepository get() {
    return provideRepository(repositoryProvider.get());
  }

  public static PromotionRepositoryModule_ProvideRepositoryFactory create(
      Provider<PromotionRepositoryImp> repositoryProvider) {
    return new PromotionRepositoryModule_ProvideRepositoryFactory(repositoryProvider);
  }

  public static PromotionRepository provideRepository(
      PromotionRepositoryImp repository) {
    // The module's return value is checked for null, so a null fails here with an exception rather
    // than later where the repository is used.
    return Preconditions.checkNotNullFromProvides(PromotionRepositoryModule.INSTANCE.provideRepository(repository));
  }
}
