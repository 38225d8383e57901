/*
 * Registers PromotionViewModel with Hilt's view model lookup through two Dagger modules that share
 * one string key, the class's fully qualified name. BindsModule, installed in ViewModelComponent,
 * puts the view model into the ViewModel map under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same key to the key set. The two literals must stay
 * identical, or the key set entry will not match the map entry.
 */
package ir.bratera.app.splash.ui.promotion.presentation;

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
    topLevelClass = PromotionViewModel.class
)
public final class PromotionViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor keeps it from being
   * instantiated.
   */
  private PromotionViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.splash.ui.promotion.presentation.PromotionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.splash.ui.promotion.presentation.PromotionViewModel";
    }
  }
}
