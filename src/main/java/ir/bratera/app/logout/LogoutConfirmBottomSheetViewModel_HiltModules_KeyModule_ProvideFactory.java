/*
 * Supplies the view model's key string to the set marked by the KeySet qualifier. The factory
 * holds no state, so one shared instance serves every request. The holder class creates that
 * instance on the first call to create.
 */
package ir.bratera.app.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LogoutConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so a null value never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(LogoutConfirmBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LogoutConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutConfirmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
