/*
 * Registers ShareToConversationViewModel2 with Hilt's view model lookup through two modules.
 * KeyModule adds the class's fully qualified name to a key set in the activity-retained component.
 * BindsModule puts the view model into a map in the view model component, keyed by that same name
 * string.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data;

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
    topLevelClass = ShareToConversationViewModel2.class
)
public final class ShareToConversationViewModel2_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * modules.
   */
  private ShareToConversationViewModel2_HiltModules() {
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
      return "ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data.ShareToConversationViewModel2";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds is used instead of Provides, so Dagger builds the view model with its own injectable
     * constructor and only exposes it as a ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data.ShareToConversationViewModel2")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareToConversationViewModel2 vm);
  }
}
