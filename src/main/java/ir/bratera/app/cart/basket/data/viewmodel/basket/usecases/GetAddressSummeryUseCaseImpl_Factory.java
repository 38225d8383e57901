/*
 * Builds GetAddressSummeryUseCaseImpl objects, each depending on one BasketRepository. create()
 * stores the provider without resolving it. Only get() resolves it, then passes the repository to
 * newInstance(), which both get() and outside callers use for the construction.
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
public final class GetAddressSummeryUseCaseImpl_Factory implements Factory<GetAddressSummeryUseCaseImpl> {
  private final Provider<BasketRepository> repositoryProvider;

  public GetAddressSummeryUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressSummeryUseCaseImpl get() {
    // The provider's result is not null-checked; whatever it returns goes to the constructor as
    // is.
    return newInstance(repositoryProvider.get());
  }

  public static GetAddressSummeryUseCaseImpl_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new GetAddressSummeryUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAddressSummeryUseCaseImpl newInstance(BasketRepository repository) {
    return new GetAddressSummeryUseCaseImpl(repository);
  }
}
