/*
 * Dagger factory that supplies the view model's key string by calling KeyModule.provide. It holds
 * no state, so create always returns the single shared instance kept in InstanceHolder. The JVM
 * creates that instance the first time InstanceHolder is accessed.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShareToConversationViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareToConversationViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so get never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(ShareToConversationViewModel2_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ShareToConversationViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareToConversationViewModel2_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
