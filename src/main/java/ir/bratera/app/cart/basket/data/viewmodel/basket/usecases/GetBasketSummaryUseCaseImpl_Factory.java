/*
 * Supplies GetBasketSummaryUseCaseImpl instances backed by a BasketRepository. The factory holds
 * only a repository provider. get() resolves it afresh each time and delegates to newInstance(),
 * so the repository is obtained lazily rather than when the factory is built.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.repository.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBasketSummaryUseCaseImpl_Factory implements Factory<GetBasketSummaryUseCaseImpl> {
  // This field is final and set once in the constructor; the factory has no other state.
  private final Provider<BasketRepository> repositoryProvider;

  public GetBasketSummaryUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBasketSummaryUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBasketSummaryUseCaseImpl_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new GetBasketSummaryUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBasketSummaryUseCaseImpl newInstance(BasketRepository repository) {
    return new GetBasketSummaryUseCaseImpl(repository);
  }
}
