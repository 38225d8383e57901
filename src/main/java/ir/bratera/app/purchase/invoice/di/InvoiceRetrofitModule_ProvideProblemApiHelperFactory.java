/*
 * Supplies the ProblemApiHelper interface binding. The factory holds a provider of the concrete
 * ProblemApiHelperImp. On get, it fetches one helper and passes it to provideProblemApiHelper on
 * InvoiceRetrofitModule's static INSTANCE. ProblemRepository_Factory consumes this interface type,
 * so the repository never sees the concrete class.
 */
package ir.bratera.app.purchase.invoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.purchase.invoice.data.ProblemApiHelper;
import ir.bratera.app.purchase.invoice.data.ProblemApiHelperImp;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvoiceRetrofitModule_ProvideProblemApiHelperFactory implements Factory<ProblemApiHelper> {
  private final Provider<ProblemApiHelperImp> problemApiHelperProvider;

  public InvoiceRetrofitModule_ProvideProblemApiHelperFactory(
      Provider<ProblemApiHelperImp> problemApiHelperProvider) {
    this.problemApiHelperProvider = problemApiHelperProvider;
  }

  @Override
  public ProblemApiHelper get() {
    // A fresh lookup runs on every call. Any reuse of the helper comes from the provider, not from
    // this class.
    return provideProblemApiHelper(problemApiHelperProvider.get());
  }

  public static InvoiceRetrofitModule_ProvideProblemApiHelperFactory create(
      Provider<ProblemApiHelperImp> problemApiHelperProvider) {
    return new InvoiceRetrofitModule_ProvideProblemApiHelperFactory(problemApiHelperProvider);
  }

  public static ProblemApiHelper provideProblemApiHelper(
      ProblemApiHelperImp problemApiHelperImp) {
    // A null from the module method fails here with an exception instead of reaching the
    // repository that requested ProblemApiHelper.
    return Preconditions.checkNotNullFromProvides(InvoiceRetrofitModule.INSTANCE.provideProblemApiHelper(problemApiHelperImp));
  }
}
