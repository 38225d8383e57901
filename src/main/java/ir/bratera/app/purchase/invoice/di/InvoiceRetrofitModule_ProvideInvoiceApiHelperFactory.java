/*
 * Supplies the InvoiceApiHelper interface binding. The factory holds a provider of the concrete
 * InvoiceApiHelperImp. On get, it fetches one helper and passes it to provideInvoiceApiHelper on
 * InvoiceRetrofitModule's static INSTANCE. Callers then depend on the interface while the concrete
 * helper is built by its own factory.
 */
package ir.bratera.app.purchase.invoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.purchase.invoice.data.InvoiceApiHelper;
import ir.bratera.app.purchase.invoice.data.InvoiceApiHelperImp;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvoiceRetrofitModule_ProvideInvoiceApiHelperFactory implements Factory<InvoiceApiHelper> {
  private final Provider<InvoiceApiHelperImp> invoiceApiHelperProvider;

  public InvoiceRetrofitModule_ProvideInvoiceApiHelperFactory(
      Provider<InvoiceApiHelperImp> invoiceApiHelperProvider) {
    this.invoiceApiHelperProvider = invoiceApiHelperProvider;
  }

  @Override
  public InvoiceApiHelper get() {
    // A fresh lookup runs on every call. Any reuse of the helper comes from the provider, not from
    // this class.
    return provideInvoiceApiHelper(invoiceApiHelperProvider.get());
  }

  public static InvoiceRetrofitModule_ProvideInvoiceApiHelperFactory create(
      Provider<InvoiceApiHelperImp> invoiceApiHelperProvider) {
    return new InvoiceRetrofitModule_ProvideInvoiceApiHelperFactory(invoiceApiHelperProvider);
  }

  public static InvoiceApiHelper provideInvoiceApiHelper(
      InvoiceApiHelperImp invoiceApiHelperImp) {
    // A null from the module method fails here with an exception instead of being handed to
    // whoever requested InvoiceApiHelper.
    return Preconditions.checkNotNullFromProvides(InvoiceRetrofitModule.INSTANCE.provideInvoiceApiHelper(invoiceApiHelperImp));
  }
}
