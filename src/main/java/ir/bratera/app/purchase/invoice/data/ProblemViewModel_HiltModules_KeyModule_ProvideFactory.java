/*
 * Supplies the String contributed by ProblemViewModel_HiltModules.KeyModule. The factory has no
 * state, so all callers share one instance. get and the static provide both forward to the module
 * method and reject a null result.
 */
package ir.bratera.app.purchase.invoice.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access to INSTANCE, so the shared factory is
    // created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provides method
    // here must yield a value.
    return Preconditions.checkNotNullFromProvides(ProblemViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProblemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
