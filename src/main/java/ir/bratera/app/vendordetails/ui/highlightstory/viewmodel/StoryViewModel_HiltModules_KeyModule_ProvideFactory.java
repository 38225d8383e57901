/*
 * Wraps KeyModule.provide as a Dagger factory for the StoryViewModel key string, qualified with
 * HiltViewModelMap.KeySet so it contributes to the key set rather than to a plain String binding.
 * A single shared factory serves all callers through create.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the module returns a
    // constant here, so the check passes.
    return Preconditions.checkNotNullFromProvides(StoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final StoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
