/*
 * Builds ProblemViewModel objects for Dagger from a ProblemRepository provider. get fetches a
 * repository and passes it to newInstance, which calls the view model's constructor. The
 * view-model binding in ProblemViewModel_HiltModules uses this factory when Hilt asks for the view
 * model.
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
    "KotlinInternalInJava"
})
public final class ProblemViewModel_Factory implements Factory<ProblemViewModel> {
  private final Provider<ProblemRepository> problemRepositoryProvider;

  public ProblemViewModel_Factory(Provider<ProblemRepository> problemRepositoryProvider) {
    this.problemRepositoryProvider = problemRepositoryProvider;
  }

  @Override
  public ProblemViewModel get() {
    return newInstance(problemRepositoryProvider.get());
  }

  public static ProblemViewModel_Factory create(
      Provider<ProblemRepository> problemRepositoryProvider) {
    return new ProblemViewModel_Factory(problemRepositoryProvider);
  }

  // Being static, newInstance lets a caller that already holds a repository build the view model
  // without creating a factory.
  public static ProblemViewModel newInstance(ProblemRepository problemRepository) {
    return new ProblemViewModel(problemRepository);
  }
}
