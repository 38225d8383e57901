/*
 * Stateless Dagger factory that supplies the view model key string from KeyModule.provide.
 */
package ir.bratera.app.credit.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CashCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashCreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily by the JVM when the holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CashCreditViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CashCreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashCreditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
