/*
 * Supplies the view model's key string to Dagger through a stateless factory. create returns the
 * single InstanceHolder instance, which the class loader initialises lazily. get and provide both
 * return KeyModule.provide() after a null check that throws if it returned null.
 */
package ir.bratera.app.server_call_logging.core.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServerCallsTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerCallsTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServerCallsTrackerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ServerCallsTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerCallsTrackerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
