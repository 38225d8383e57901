/*
 * Dagger factory that builds an IntroViewModel from a SettingPreferences and a Context, and the
 * qualifier metadata marks that Context as the application context. Callers get the factory
 * through create() and call get() for each instance, and newInstance() builds the view model
 * directly from values already in hand.
 */
package ir.bratera.app.main.presentation.intro;

import android.content.Context;

import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<Context> contextProvider;

  public IntroViewModel_Factory(Provider<SettingPreferences> settingPreferencesProvider,
      Provider<Context> contextProvider) {
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Pulls fresh values from both providers on every call, so this class keeps no instance between
   * calls.
   */
  @Override
  public IntroViewModel get() {
    return newInstance(settingPreferencesProvider.get(), contextProvider.get());
  }

  public static IntroViewModel_Factory create(
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<Context> contextProvider) {
    return new IntroViewModel_Factory(settingPreferencesProvider, contextProvider);
  }

  public static IntroViewModel newInstance(SettingPreferences settingPreferences, Context context) {
    return new IntroViewModel(settingPreferences, context);
  }
}
