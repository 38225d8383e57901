/*
 * Assembles a BasketUseCases bundle from seven use-case objects: add to basket, delete from
 * basket, basket summary, product status, payable invoices, delete payable invoice and address
 * summary. Each use case arrives through its own provider, held in a final field. get() asks every
 * provider once and feeds the results to newInstance(), which calls the BasketUseCases constructor
 * in a fixed positional order.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.AddToBasketUseCase;
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeleteFromBasketUseCase;
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeletePayableInvoiceUseCase;
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetAddressSummeryUseCase;
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetBasketSummaryUseCase;
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetPayableInvoicesUseCase;
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetProductStatusUseCase;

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
public final class BasketUseCases_Factory implements Factory<BasketUseCases> {
  // There is one provider per constructor parameter of BasketUseCases. Each is read only inside
  // get(), so no use case is built when the factory itself is created.
  private final Provider<AddToBasketUseCase> addToBasketProvider;

  private final Provider<DeleteFromBasketUseCase> deleteFromBasketProvider;

  private final Provider<GetBasketSummaryUseCase> getBasketSummaryProvider;

  private final Provider<GetProductStatusUseCase> getProductStatusProvider;

  private final Provider<GetPayableInvoicesUseCase> getPayableInvoicesProvider;

  private final Provider<DeletePayableInvoiceUseCase> deletePayableInvoicesProvider;

  // This provider yields GetAddressSummeryUseCase objects, which fill the last constructor slot.
  private final Provider<GetAddressSummeryUseCase> getAddressesProvider;

  public BasketUseCases_Factory(Provider<AddToBasketUseCase> addToBasketProvider,
      Provider<DeleteFromBasketUseCase> deleteFromBasketProvider,
      Provider<GetBasketSummaryUseCase> getBasketSummaryProvider,
      Provider<GetProductStatusUseCase> getProductStatusProvider,
      Provider<GetPayableInvoicesUseCase> getPayableInvoicesProvider,
      Provider<DeletePayableInvoiceUseCase> deletePayableInvoicesProvider,
      Provider<GetAddressSummeryUseCase> getAddressesProvider) {
    this.addToBasketProvider = addToBasketProvider;
    this.deleteFromBasketProvider = deleteFromBasketProvider;
    this.getBasketSummaryProvider = getBasketSummaryProvider;
    this.getProductStatusProvider = getProductStatusProvider;
    this.getPayableInvoicesProvider = getPayableInvoicesProvider;
    this.deletePayableInvoicesProvider = deletePayableInvoicesProvider;
    this.getAddressesProvider = getAddressesProvider;
  }

  @Override
  public BasketUseCases get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. Calling
    // get() twice makes seven provider calls each time, fourteen in all. Whether those calls
    // return shared or new use cases depends on the providers, not on this method.
    return newInstance(addToBasketProvider.get(), deleteFromBasketProvider.get(), getBasketSummaryProvider.get(), getProductStatusProvider.get(), getPayableInvoicesProvider.get(), deletePayableInvoicesProvider.get(), getAddressesProvider.get());
  }

  public static BasketUseCases_Factory create(Provider<AddToBasketUseCase> addToBasketProvider,
      Provider<DeleteFromBasketUseCase> deleteFromBasketProvider,
      Provider<GetBasketSummaryUseCase> getBasketSummaryProvider,
      Provider<GetProductStatusUseCase> getProductStatusProvider,
      Provider<GetPayableInvoicesUseCase> getPayableInvoicesProvider,
      Provider<DeletePayableInvoiceUseCase> deletePayableInvoicesProvider,
      Provider<GetAddressSummeryUseCase> getAddressesProvider) {
    // The providers are stored without checks, so a null provider only surfaces as an exception
    // later, when get() runs.
    return new BasketUseCases_Factory(addToBasketProvider, deleteFromBasketProvider, getBasketSummaryProvider, getProductStatusProvider, getPayableInvoicesProvider, deletePayableInvoicesProvider, getAddressesProvider);
  }

  // This works without any providers, for example to build the bundle from objects a test already
  // holds. The parameter order here is the order the BasketUseCases constructor expects.
  public static BasketUseCases newInstance(AddToBasketUseCase addToBasketUseCase,
      DeleteFromBasketUseCase deleteFromBasketUseCase,
      GetBasketSummaryUseCase getBasketSummaryUseCase,
      GetProductStatusUseCase getProductStatusUseCase,
      GetPayableInvoicesUseCase getPayableInvoicesUseCase,
      DeletePayableInvoiceUseCase deletePayableInvoiceUseCase,
      GetAddressSummeryUseCase getAddressSummeryUseCase) {
    return new BasketUseCases(addToBasketUseCase, deleteFromBasketUseCase, getBasketSummaryUseCase, getProductStatusUseCase, getPayableInvoicesUseCase, deletePayableInvoiceUseCase, getAddressSummeryUseCase);
  }
}
