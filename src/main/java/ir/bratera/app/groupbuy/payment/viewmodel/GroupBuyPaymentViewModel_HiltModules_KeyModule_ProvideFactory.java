/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the view model's key can be added
 * to Hilt's key set.
 */
package ir.bratera.app.groupbuy.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GroupBuyPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupBuyPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance from a lazily loaded holder class. The factory has no fields, so
    // a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the method here
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(GroupBuyPaymentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GroupBuyPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupBuyPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
