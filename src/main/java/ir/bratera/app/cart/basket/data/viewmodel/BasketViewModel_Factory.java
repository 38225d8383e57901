/*
 * Creates BasketViewModel instances from a repository and a BasketUseCases bundle, both drawn from
 * providers. The factory keeps the two providers and resolves them only when get() is called.
 * create() wraps existing providers, and newInstance() performs the construction, passing the
 * dependencies in the order of the view model's constructor parameters.
 */
package ir.bratera.app.cart.basket.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.repository.BasketRepository;
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases;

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
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<BasketRepository> repositoryProvider;

  private final Provider<BasketUseCases> basketUseCasesProvider;

  public BasketViewModel_Factory(Provider<BasketRepository> repositoryProvider,
      Provider<BasketUseCases> basketUseCasesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.basketUseCasesProvider = basketUseCasesProvider;
  }

  @Override
  public BasketViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // use-case provider on every call.
    return newInstance(repositoryProvider.get(), basketUseCasesProvider.get());
  }

  public static BasketViewModel_Factory create(Provider<BasketRepository> repositoryProvider,
      Provider<BasketUseCases> basketUseCasesProvider) {
    return new BasketViewModel_Factory(repositoryProvider, basketUseCasesProvider);
  }

  public static BasketViewModel newInstance(BasketRepository repository,
      BasketUseCases basketUseCases) {
    return new BasketViewModel(repository, basketUseCases);
  }
}
