/*
 * Creates DeletePayableInvoiceUseCaseImpl objects around a BasketRepository. Unlike the add and
 * delete basket factories in this package, its scope metadata is empty, so no scope is recorded.
 * The stored provider is queried once per get(), and the result goes straight into newInstance().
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
public final class DeletePayableInvoiceUseCaseImpl_Factory implements Factory<DeletePayableInvoiceUseCaseImpl> {
  private final Provider<BasketRepository> repositoryProvider;

  public DeletePayableInvoiceUseCaseImpl_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePayableInvoiceUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePayableInvoiceUseCaseImpl_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new DeletePayableInvoiceUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeletePayableInvoiceUseCaseImpl newInstance(BasketRepository repository) {
    // This direct construction path bypasses providers, which helps when a repository is already
    // at hand.
    return new DeletePayableInvoiceUseCaseImpl(repository);
  }
}
