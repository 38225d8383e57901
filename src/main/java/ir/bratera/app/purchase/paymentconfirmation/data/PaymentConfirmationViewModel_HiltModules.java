/*
 * Registers PaymentConfirmationViewModel with Hilt's view-model lookup using two modules that
 * share one string key, the class's fully qualified name. BindsModule, installed in
 * ViewModelComponent, puts the view model into Hilt's view-model map under that key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same string to the key set. The two strings
 * must stay identical for the view model to be found under its key.
 */
package ir.bratera.app.purchase.paymentconfirmation.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = PaymentConfirmationViewModel.class)
public final class PaymentConfirmationViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; it only groups the two modules.
   */
  private PaymentConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.purchase.paymentconfirmation.data.PaymentConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentConfirmationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly.
      return "ir.bratera.app.purchase.paymentconfirmation.data.PaymentConfirmationViewModel";
    }
  }
}
