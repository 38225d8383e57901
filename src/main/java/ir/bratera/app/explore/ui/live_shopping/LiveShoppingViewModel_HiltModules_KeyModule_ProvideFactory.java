/*
 * Supplies the LiveShoppingViewModel key string to the key set. create returns one shared factory
 * from InstanceHolder, and both get and the static provide delegate to KeyModule.provide.
 */
package ir.bratera.app.explore.ui.live_shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; because the module method
    // returns a literal, the check always passes here.
    return Preconditions.checkNotNullFromProvides(LiveShoppingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LiveShoppingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
