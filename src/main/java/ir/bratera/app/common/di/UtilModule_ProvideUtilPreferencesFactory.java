/*
 * Supplies ProvincePreferences for Dagger by reading a Context from its provider and passing it to
 * UtilModule.provideUtilPreferences. The null check makes a null result fail at injection time,
 * and each get runs the module method again.
 */
package ir.bratera.app.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.common.preferences.ProvincePreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilModule_ProvideUtilPreferencesFactory implements Factory<ProvincePreferences> {
  private final Provider<Context> appContextProvider;

  public UtilModule_ProvideUtilPreferencesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ProvincePreferences get() {
    return provideUtilPreferences(appContextProvider.get());
  }

  public static UtilModule_ProvideUtilPreferencesFactory create(
      Provider<Context> appContextProvider) {
    return new UtilModule_ProvideUtilPreferencesFactory(appContextProvider);
  }

  /**
   * Static form for callers that already hold a Context, skipping the provider.
   */
  public static ProvincePreferences provideUtilPreferences(Context appContext) {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideUtilPreferences(appContext));
  }
}
