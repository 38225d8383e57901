/*
 * Dagger factory for the view model's key string. get() and the static provide() both call
 * KeyModule.provide() and reject a null result, and create() returns one shared instance kept in a
 * nested holder class.
 */
package ir.bratera.app.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; a constant string
    // never does.
    return Preconditions.checkNotNullFromProvides(JoinChannelBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialised on first access to INSTANCE, so the singleton is built lazily and
  // made thread-safe by JVM class initialisation.
  public static final class InstanceHolder {
    private static final JoinChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
