/*
 * Wraps InstallReferrerModule.Companion's preferences method as a Dagger factory: get() takes the
 * application context from its provider and returns the SharedPreferences the module builds from
 * it. The result is bound under the InstallReferrerPrefs qualifier, which is the one
 * InstallReferrerManager's factory asks for.
 */
package ir.bratera.app.referrer;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "ir.bratera.app.referrer.InstallReferrerPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class InstallReferrerModule_Companion_ProvideInstallReferrerPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public InstallReferrerModule_Companion_ProvideInstallReferrerPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstallReferrerPrefs(contextProvider.get());
  }

  public static InstallReferrerModule_Companion_ProvideInstallReferrerPrefsFactory create(
      Provider<Context> contextProvider) {
    return new InstallReferrerModule_Companion_ProvideInstallReferrerPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideInstallReferrerPrefs(Context context) {
    // If the module returns null, this fails at once with a NullPointerException instead of
    // handing null to the manager.
    return Preconditions.checkNotNullFromProvides(InstallReferrerModule.Companion.provideInstallReferrerPrefs(context));
  }
}
