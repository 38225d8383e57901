/*
 * Exposes KeyModule.provide as a Dagger Factory of String, returning the ViewModel key after a
 * non-null check.
 */
package ir.bratera.sdui.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServerDrivenUiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerDrivenUiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded; sharing
    // works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ServerDrivenUiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerDrivenUiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
