/*
 * Dagger factory for the view model key string produced by KeyModule. It holds no state, so one
 * shared instance from InstanceHolder serves every caller.
 */
package ir.bratera.app.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CentrifugoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CentrifugoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until create is first called, relying
    // on the JVM's lazy class initialization.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null returned by the module method would fail at this check rather than reach the key set.
    return Preconditions.checkNotNullFromProvides(CentrifugoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CentrifugoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CentrifugoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CentrifugoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
