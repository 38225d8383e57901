/*
 * Builds InvoiceApiHelperImp objects for Dagger. The single input is a provider of InvoiceService,
 * held from construction. On each request, get pulls a service from that provider and passes it to
 * the static newInstance, which calls the helper's constructor.
 */
package ir.bratera.app.purchase.invoice.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvoiceApiHelperImp_Factory implements Factory<InvoiceApiHelperImp> {
  private final Provider<InvoiceService> apiServiceProvider;

  public InvoiceApiHelperImp_Factory(Provider<InvoiceService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InvoiceApiHelperImp get() {
    // Each call builds a new helper. Whether the service is shared between helpers depends only on
    // the provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static InvoiceApiHelperImp_Factory create(Provider<InvoiceService> apiServiceProvider) {
    return new InvoiceApiHelperImp_Factory(apiServiceProvider);
  }

  public static InvoiceApiHelperImp newInstance(InvoiceService apiService) {
    return new InvoiceApiHelperImp(apiService);
  }
}
