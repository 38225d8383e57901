package ir.bratera.app.credit.presentation.viewmodel;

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

/**
 * Holds the two modules that register CashCreditViewModel. The key-set string and the map key must
 * both equal the class's full name and match each other.
 */
@OriginatingElement(topLevelClass = CashCreditViewModel.class)
public final class CashCreditViewModel_HiltModules {
  /**
   * This class is only a holder and is never instantiated.
   */
  private CashCreditViewModel_HiltModules() {
  }

  /**
   * Contributes the view model's class name to the set of Hilt view model keys.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.credit.presentation.viewmodel.CashCreditViewModel";
    }
  }

  /**
   * Binds the view model into the Hilt view model map under its class name.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.credit.presentation.viewmodel.CashCreditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashCreditViewModel vm);
  }
}
