/*
 * Serves the view model's key string to the activity-retained graph by calling the key module's
 * provide() method and checking its result.
 */
package ir.bratera.app.purchase.order.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderApiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderApiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the single instance held in InstanceHolder, which the JVM builds
    // on first use of that class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(OrderApiViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final OrderApiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderApiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
