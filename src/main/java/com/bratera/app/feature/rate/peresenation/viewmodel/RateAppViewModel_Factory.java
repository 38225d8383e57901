/*
 * Builds RateAppViewModel in two stages: the constructor takes the repository and preferences,
 * then three base view model fields are set through NewBaseViewModel_MembersInjector. get pulls
 * every dependency from its provider on each call, so each call returns a new, fully injected
 * instance. create and newInstance expose the same steps separately.
 */
package com.bratera.app.feature.rate.peresenation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.rate.domain.RateAppRepository;
import com.bratera.app.feature.rate.store.RatePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppViewModel_Factory implements Factory<RateAppViewModel> {
  /**
   * Only the first two providers feed the constructor; the other three feed the injections after
   * construction.
   */
  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  private final Provider<RatePreferences> ratePreferencesProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public RateAppViewModel_Factory(Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<RatePreferences> ratePreferencesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
    this.ratePreferencesProvider = ratePreferencesProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public RateAppViewModel get() {
    // The three injected values are assigned only after the constructor returns, so they are not
    // yet set while the constructor runs.
    RateAppViewModel instance = newInstance(rateAppRepositoryProvider.get(), ratePreferencesProvider.get());
    // Each of these three lines sets one base field, and all three must run before the instance is
    // returned, or it leaves with a base field unset.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static RateAppViewModel_Factory create(
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<RatePreferences> ratePreferencesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new RateAppViewModel_Factory(rateAppRepositoryProvider, ratePreferencesProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Does the constructor stage alone, so an instance built here lacks the three base fields until
   * RateAppViewModel_MembersInjector or equivalent calls set them.
   */
  public static RateAppViewModel newInstance(RateAppRepository rateAppRepository,
      RatePreferences ratePreferences) {
    return new RateAppViewModel(rateAppRepository, ratePreferences);
  }
}
