/*
 * Registers `InvoiceViewModel` with Hilt's ViewModel lookup through two modules. `BindsModule`, in
 * the ViewModel component, puts the instance into a map keyed by the class's fully qualified name.
 * `KeyModule`, in the activity-retained component, adds the same name to a key set. Hilt matches
 * entries across the two by this string.
 */
package ir.bratera.app.purchase.invoice.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InvoiceViewModel.class
)
public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string `KeyModule.provide` returns, or the key set and the map will
     * not line up.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.purchase.invoice.data.InvoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the `@StringKey` value in `BindsModule` above.
      return "ir.bratera.app.purchase.invoice.data.InvoiceViewModel";
    }
  }
}
