/*
 * Supplies InvoiceService by passing a Retrofit instance, taken from a provider, to
 * InvoiceRetrofitModule.INSTANCE.provideInvoiceService. Both InvoiceApiHelperImp_Factory and the
 * invoice helper chain ultimately depend on the service produced here.
 */
package ir.bratera.app.purchase.invoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.purchase.invoice.data.InvoiceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvoiceRetrofitModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  private final Provider<Retrofit> retrofitProvider;

  public InvoiceRetrofitModule_ProvideInvoiceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceService get() {
    // A Retrofit instance is requested on every call and passed to the module method.
    return provideInvoiceService(retrofitProvider.get());
  }

  public static InvoiceRetrofitModule_ProvideInvoiceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InvoiceRetrofitModule_ProvideInvoiceServiceFactory(retrofitProvider);
  }

  public static InvoiceService provideInvoiceService(Retrofit retrofit) {
    // The module's result is checked for null before being returned, so a missing service fails
    // here.
    return Preconditions.checkNotNullFromProvides(InvoiceRetrofitModule.INSTANCE.provideInvoiceService(retrofit));
  }
}
