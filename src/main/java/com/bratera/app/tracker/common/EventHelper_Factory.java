/*
 * Builds an EventHelper from ten dependencies, each reached through its own Provider. The factory
 * stores the providers at construction and resolves them only when get() runs, so a dependency is
 * looked up per EventHelper built, not when the factory is made. get() and the static
 * newInstance() share one construction path, and the argument order there must match EventHelper's
 * constructor exactly.
 */
package com.bratera.app.tracker.common;

import android.content.Context;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.eventvalidator.common.EventValidator;
import com.bratera.app.khabarchin.common.Khabarchin;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;
import com.bratera.app.tracker.core.session.SessionProvider;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.lifecycle.InstallIdentityStore;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata records Singleton, but nothing in this class caches the EventHelper, so each
 * get() call still builds a new one. The qualifier metadata names two qualifiers, yet the
 * constructor takes plain Providers, so supplying correctly qualified bindings is left to the
 * caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.bratera.app.common.ApplicationScope"
})
@DaggerGenerated
public final class EventHelper_Factory implements Factory<EventHelper> {
  // Every field is a Provider rather than a value, so nothing is resolved until get(). Field
  // sessionManagerProvider yields a SessionProvider despite its name.
  private final Provider<Context> contextProvider;

  private final Provider<Khabarchin> khabarchinProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SessionProvider> sessionManagerProvider;

  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  private final Provider<EventValidator> eventValidatorProvider;

  private final Provider<InstallIdentityStore> installIdentityStoreProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Only stores the ten providers, in the same order as EventHelper's constructor parameters, and
  // calls none of them here.
  public EventHelper_Factory(Provider<Context> contextProvider,
      Provider<Khabarchin> khabarchinProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SessionProvider> sessionManagerProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider,
      Provider<EventValidator> eventValidatorProvider,
      Provider<InstallIdentityStore> installIdentityStoreProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.khabarchinProvider = khabarchinProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
    this.eventValidatorProvider = eventValidatorProvider;
    this.installIdentityStoreProvider = installIdentityStoreProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EventHelper get() {
    // Java evaluates these arguments left to right, so contextProvider is resolved first and
    // coroutineScopeProvider last. If any provider throws, the providers after it are not called
    // and no EventHelper is built. Each call resolves all ten providers again.
    return newInstance(contextProvider.get(), khabarchinProvider.get(), currentUserManagerProvider.get(), sessionManagerProvider.get(), deepLinkDataProvider.get(), eventValidatorProvider.get(), installIdentityStoreProvider.get(), settingPreferencesProvider.get(), featureFlagHelperProvider.get(), coroutineScopeProvider.get());
  }

  // Returns a new factory on every call. Unlike the argument-free factories, this one holds
  // per-instance state, so it cannot be shared through a holder.
  public static EventHelper_Factory create(Provider<Context> contextProvider,
      Provider<Khabarchin> khabarchinProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SessionProvider> sessionManagerProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider,
      Provider<EventValidator> eventValidatorProvider,
      Provider<InstallIdentityStore> installIdentityStoreProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EventHelper_Factory(contextProvider, khabarchinProvider, currentUserManagerProvider, sessionManagerProvider, deepLinkDataProvider, eventValidatorProvider, installIdentityStoreProvider, settingPreferencesProvider, featureFlagHelperProvider, coroutineScopeProvider);
  }

  // Lets a caller that already holds resolved dependencies build an EventHelper directly, without
  // going through Providers. get() also builds its EventHelper through this method.
  public static EventHelper newInstance(Context context, Khabarchin khabarchin,
      CurrentUserManager currentUserManager, SessionProvider sessionManager,
      DeepLinkDataProvider deepLinkDataProvider, EventValidator eventValidator,
      InstallIdentityStore installIdentityStore, SettingPreferences settingPreferences,
      FeatureFlagHelper featureFlagHelper, CoroutineScope coroutineScope) {
    return new EventHelper(context, khabarchin, currentUserManager, sessionManager, deepLinkDataProvider, eventValidator, installIdentityStore, settingPreferences, featureFlagHelper, coroutineScope);
  }
}
