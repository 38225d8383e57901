/*
 * Builds ProblemRepository objects for Dagger from a provider of the ProblemApiHelper interface.
 * Which implementation arrives is decided by the binding behind that provider. get fetches a
 * helper and hands it to newInstance, which calls the repository's constructor.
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
public final class ProblemRepository_Factory implements Factory<ProblemRepository> {
  private final Provider<ProblemApiHelper> apiHelperProvider;

  public ProblemRepository_Factory(Provider<ProblemApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ProblemRepository get() {
    // A new repository is created on each call. Only the provider decides whether the helper is
    // reused.
    return newInstance(apiHelperProvider.get());
  }

  public static ProblemRepository_Factory create(Provider<ProblemApiHelper> apiHelperProvider) {
    return new ProblemRepository_Factory(apiHelperProvider);
  }

  public static ProblemRepository newInstance(ProblemApiHelper apiHelper) {
    return new ProblemRepository(apiHelper);
  }
}
