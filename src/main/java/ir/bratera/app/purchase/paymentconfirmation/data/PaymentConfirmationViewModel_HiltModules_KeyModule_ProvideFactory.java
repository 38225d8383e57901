/*
 * Supplies the view-model key string for KeyModule as a Dagger factory. get and the static provide
 * both return KeyModule's string after a non-null check. create always hands out one shared
 * instance, built in a nested holder class when it is first used.
 */
package ir.bratera.app.purchase.paymentconfirmation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if KeyModule.provide ever returns null, rather than letting a null key into
    // the set.
    return Preconditions.checkNotNullFromProvides(PaymentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * A static final field in a nested class is initialised only when the holder is first touched,
     * so the instance is created on the first create call.
     */
    static final PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
