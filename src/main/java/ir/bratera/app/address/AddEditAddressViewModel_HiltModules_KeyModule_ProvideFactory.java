/*
 * Wraps KeyModule.provide as a stateless Factory of the view model key string, qualified for the
 * Hilt key set.
 */
package ir.bratera.app.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEditAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Passes the module's string through a non-null check, so a null from the module fails here
   * instead of reaching the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created when the holder class first loads; create returns it
   * every time because the factory keeps no state.
   */
  public static final class InstanceHolder {
    private static final AddEditAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddEditAddressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
