/*
 * Supplies DeleteFromBasketUseCaseImpl objects wired to a BasketRepository. The repository is
 * pulled from the stored provider only when get() runs and is handed to newInstance(), which
 * invokes the constructor. The Singleton scope metadata does not change what get() does: it caches
 * nothing, so reusing one instance depends on the caller wrapping the factory.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.repository.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteFromBasketUseCaseImpl_Factory implements Factory<DeleteFromBasketUseCaseImpl> {
  private final Provider<BasketRepository> repositoryProvider;

  public DeleteFromBasketUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFromBasketUseCaseImpl get() {
    // Two calls here mean two repository lookups and two new use cases.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFromBasketUseCaseImpl_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new DeleteFromBasketUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeleteFromBasketUseCaseImpl newInstance(BasketRepository repository) {
    return new DeleteFromBasketUseCaseImpl(repository);
  }
}
