/*
 * Lets Dagger supply a PromotionRepository by adapting a PromotionRepositoryImp from
 * repositoryProvider through PromotionRepositoryModule.INSTANCE.provideRepository. create() stores
 * the provider, and get() draws one implementation and calls the static provideRepository. That
 * static method can also be called directly with an existing instance. No scope is recorded, and
 * no result is kept between get() calls.
 */
package ir.bratera.app.splash.ui.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.data.repository.PromotionRepositoryImp;
import ir.bratera.app.splash.ui.promotion.domain.repository.PromotionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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

  public static PromotionRepository provideRepository(PromotionRepositoryImp repository) {
    // The provides method must return non-null; a null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PromotionRepositoryModule.INSTANCE.provideRepository(repository));
  }
}
