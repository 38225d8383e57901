/*
 * Produces AddToBasketUseCaseImpl objects, each built from a BasketRepository taken from the
 * stored provider when get() runs. The scope metadata names javax.inject.Singleton, yet get()
 * itself keeps nothing and constructs a new object on every call. Any single shared instance has
 * to come from whatever holds this factory.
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
public final class AddToBasketUseCaseImpl_Factory implements Factory<AddToBasketUseCaseImpl> {
  private final Provider<BasketRepository> repositoryProvider;

  public AddToBasketUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToBasketUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddToBasketUseCaseImpl_Factory create(Provider<BasketRepository> repositoryProvider) {
    return new AddToBasketUseCaseImpl_Factory(repositoryProvider);
  }

  public static AddToBasketUseCaseImpl newInstance(BasketRepository repository) {
    // This is the only place the use case is constructed.
    return new AddToBasketUseCaseImpl(repository);
  }
}
