/*
 * Supplies ProblemService by passing a Retrofit instance, taken from a provider, to
 * InvoiceRetrofitModule.INSTANCE.provideProblemService. ProblemApiHelperImp_Factory depends on the
 * service produced here, which links Retrofit to the problem repository chain.
 */
package ir.bratera.app.purchase.invoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.purchase.invoice.data.ProblemService;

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
public final class InvoiceRetrofitModule_ProvideProblemServiceFactory implements Factory<ProblemService> {
  private final Provider<Retrofit> retrofitProvider;

  public InvoiceRetrofitModule_ProvideProblemServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProblemService get() {
    // A Retrofit instance is requested on every call and passed to the module method.
    return provideProblemService(retrofitProvider.get());
  }

  public static InvoiceRetrofitModule_ProvideProblemServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InvoiceRetrofitModule_ProvideProblemServiceFactory(retrofitProvider);
  }

  public static ProblemService provideProblemService(Retrofit retrofit) {
    // The module's result is checked for null before being returned, so a missing service fails
    // here.
    return Preconditions.checkNotNullFromProvides(InvoiceRetrofitModule.INSTANCE.provideProblemService(retrofit));
  }
}
