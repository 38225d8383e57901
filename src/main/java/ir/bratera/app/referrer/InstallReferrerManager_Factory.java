/*
 * Creates InstallReferrerManager objects for Dagger from a set of InstallReferrerProvider objects,
 * an event helper, a SharedPreferences, a file logger and a logged-in check. The metadata shows
 * the SharedPreferences is the one marked InstallReferrerPrefs, the same qualifier under which
 * InstallReferrerModule's factory binds its preferences. Dependencies are resolved only inside
 * get(), which passes them in constructor order to newInstance. The Singleton scope appears only
 * in metadata, and this factory itself returns a new manager on every get().
 */
package ir.bratera.app.referrer;

import android.content.SharedPreferences;

import com.bratera.app.tracker.common.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.auth.IsUserLoggedInUseCase;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ir.bratera.app.referrer.InstallReferrerPrefs")
@DaggerGenerated
public final class InstallReferrerManager_Factory implements Factory<InstallReferrerManager> {
  /**
   * One provider yields the whole Set in a single get() call, not one element per call.
   */
  private final Provider<Set<InstallReferrerProvider>> providersProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ReferrerFileLogger> fileLogProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  public InstallReferrerManager_Factory(
      Provider<Set<InstallReferrerProvider>> providersProvider,
      Provider<EventHelper> eventHelperProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ReferrerFileLogger> fileLogProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider) {
    this.providersProvider = providersProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.prefsProvider = prefsProvider;
    this.fileLogProvider = fileLogProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public InstallReferrerManager get() {
    // Arguments follow constructor order: provider set, event helper, prefs, file logger,
    // logged-in use case. Reordering the constructor means reordering this call and newInstance
    // together.
    return newInstance(providersProvider.get(), eventHelperProvider.get(), prefsProvider.get(), fileLogProvider.get(), isUserLoggedInProvider.get());
  }

  public static InstallReferrerManager_Factory create(
      Provider<Set<InstallReferrerProvider>> providersProvider,
      Provider<EventHelper> eventHelperProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ReferrerFileLogger> fileLogProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider) {
    return new InstallReferrerManager_Factory(providersProvider, eventHelperProvider, prefsProvider, fileLogProvider, isUserLoggedInProvider);
  }

  public static InstallReferrerManager newInstance(Set<InstallReferrerProvider> providers,
      EventHelper eventHelper, SharedPreferences prefs, ReferrerFileLogger fileLog,
      IsUserLoggedInUseCase isUserLoggedIn) {
    return new InstallReferrerManager(providers, eventHelper, prefs, fileLog, isUserLoggedIn);
  }
}
