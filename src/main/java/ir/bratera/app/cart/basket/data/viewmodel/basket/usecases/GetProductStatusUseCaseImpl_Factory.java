/*
 * Provides GetProductStatusUseCaseImpl objects built around a BasketRepository. Nothing is
 * resolved until get() is called. Then the stored provider yields the repository and newInstance()
 * constructs the use case, so each get() returns a separate object unless the setup around this
 * factory adds reuse.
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
public final class GetProductStatusUseCaseImpl_Factory implements Factory<GetProductStatusUseCaseImpl> {
  private final Provider<BasketRepository> repositoryProvider;

  public GetProductStatusUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductStatusUseCaseImpl_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new GetProductStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetProductStatusUseCaseImpl newInstance(BasketRepository repository) {
    // This is static, so it works without a factory instance.
    return new GetProductStatusUseCaseImpl(repository);
  }
}
