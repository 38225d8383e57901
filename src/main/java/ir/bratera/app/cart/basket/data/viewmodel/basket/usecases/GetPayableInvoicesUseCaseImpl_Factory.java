/*
 * Creates GetPayableInvoicesUseCaseImpl objects that need a BasketRepository. The repository
 * provider is captured by the constructor or create() and read inside get() on every call. Its
 * result is handed to newInstance(), which holds the single constructor call for the use case.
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
public final class GetPayableInvoicesUseCaseImpl_Factory implements Factory<GetPayableInvoicesUseCaseImpl> {
  private final Provider<BasketRepository> repositoryProvider;

  public GetPayableInvoicesUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayableInvoicesUseCaseImpl get() {
    // If the provider throws, the exception passes straight out of get() and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetPayableInvoicesUseCaseImpl_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new GetPayableInvoicesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPayableInvoicesUseCaseImpl newInstance(BasketRepository repository) {
    return new GetPayableInvoicesUseCaseImpl(repository);
  }
}
