/*
 * Registers GroupBuyPaymentViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule, installed in ViewModelComponent, puts the view model into a string-keyed map
 * of ViewModel bindings. KeyModule, installed in ActivityRetainedComponent, adds the same string
 * to a key set. The two literals must stay identical so that a key in the set finds its entry in
 * the map.
 */
package ir.bratera.app.groupbuy.payment.viewmodel;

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

@OriginatingElement(
    topLevelClass = GroupBuyPaymentViewModel.class
)
public final class GroupBuyPaymentViewModel_HiltModules  {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private GroupBuyPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupBuyPaymentViewModel vm);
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
      return "ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel";
    }
  }
}
