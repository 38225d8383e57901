/*
 * Shared factory that supplies the view-model key string from
 * LiveShoppingViewModel_HiltModules.KeyModule; create() returns one shared instance, and get()
 * delegates to provide().
 */
package ir.bratera.app.live_shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(LiveShoppingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
