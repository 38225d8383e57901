/*
 * Exposes `KeyModule.provide` as a Dagger `Factory<String>`. The factory holds no state, so
 * `create()` returns one shared instance from a holder class instead of building a new one.
 */
package ir.bratera.app.purchase.invoice.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // `checkNotNullFromProvides` rejects a null result from the module method. Here the module
    // returns a constant string.
    return Preconditions.checkNotNullFromProvides(InvoiceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates the instance when `InstanceHolder` is first loaded, which happens on the
     * first `create()` call.
     */
    private static final InvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InvoiceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
