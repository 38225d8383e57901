/*
 * Exposes the ProvinceViewModel key string from KeyModule as a Dagger factory. get() and the
 * static provide() both return the module's string after a non-null check.
 */
package ir.bratera.app.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvinceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProvinceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProvinceViewModel_HiltModules.KeyModule.provide());
  }

  // The single shared factory lives here, and create() always returns it. The holder class loads
  // only on the first create() call, which sets INSTANCE once under the class-loading lock.
  public static final class InstanceHolder {
    private static final ProvinceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProvinceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
