/*
 * Builds ProblemApiHelperImp objects for Dagger. The single input is a provider of ProblemService,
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
public final class ProblemApiHelperImp_Factory implements Factory<ProblemApiHelperImp> {
  private final Provider<ProblemService> apiServiceProvider;

  public ProblemApiHelperImp_Factory(Provider<ProblemService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProblemApiHelperImp get() {
    // Each call builds a new helper. Whether the service is shared between helpers depends only on
    // the provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static ProblemApiHelperImp_Factory create(Provider<ProblemService> apiServiceProvider) {
    return new ProblemApiHelperImp_Factory(apiServiceProvider);
  }

  public static ProblemApiHelperImp newInstance(ProblemService apiService) {
    return new ProblemApiHelperImp(apiService);
  }
}
