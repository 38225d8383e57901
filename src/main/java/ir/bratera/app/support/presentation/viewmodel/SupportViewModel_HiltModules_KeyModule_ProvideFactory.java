/*
 * Exposes the KeyModule key string as a Factory. get() and the static provide() both return
 * KeyModule.provide() after checkNotNullFromProvides, which throws on null. create() hands out the
 * single stateless instance that InstanceHolder builds on first access.
 */
package ir.bratera.app.support.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
