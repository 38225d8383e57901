/*
 * Builds PgpViewModel instances for Dagger in two stages. get first constructs the view model with
 * the repository through newInstance. It then sets the three members inherited from
 * NewBaseViewModel (current user manager, view event manager, view error mapper) through that base
 * class's members injector. Each get call asks every provider again, so dependencies are fetched
 * once per view model.
 */
package com.bratera.app.feature.search.pgp.persentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.pgp.domain.PgpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PgpViewModel_Factory implements Factory<PgpViewModel> {
  private final Provider<PgpRepository> pgpRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PgpViewModel_Factory(Provider<PgpRepository> pgpRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.pgpRepositoryProvider = pgpRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public PgpViewModel get() {
    // Only the repository is a constructor argument; the other three are set by the calls below
    // after construction, so the constructor cannot rely on them.
    PgpViewModel instance = newInstance(pgpRepositoryProvider.get());
    // These three calls run in the same order as PgpViewModel_MembersInjector.injectMembers, so
    // both paths leave an instance set up the same way.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static PgpViewModel_Factory create(Provider<PgpRepository> pgpRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PgpViewModel_Factory(pgpRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Returns a view model whose inherited members are still unset; get fills them in afterwards.
   */
  public static PgpViewModel newInstance(PgpRepository pgpRepository) {
    return new PgpViewModel(pgpRepository);
  }
}
