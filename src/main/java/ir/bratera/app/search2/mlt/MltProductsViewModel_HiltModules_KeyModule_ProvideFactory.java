/*
 * Wraps KeyModule.provide() as a Factory<String>. get() and the static provide() both pass the
 * name through Preconditions.checkNotNullFromProvides, which throws on a null result. The class is
 * stateless, so create() returns the one instance held in InstanceHolder.
 */
package ir.bratera.app.search2.mlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MltProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MltProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MltProductsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MltProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MltProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
