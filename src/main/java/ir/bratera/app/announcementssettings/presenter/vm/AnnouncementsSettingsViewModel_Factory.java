/*
 * Dagger factory for AnnouncementsSettingsViewModel that works in two stages. get() first builds
 * the view model through newInstance from the repository, both mappers and a CurrentUserManager,
 * then fills three base-class fields through NewBaseViewModel_MembersInjector. Each of the seven
 * providers is asked only inside get(), so every call produces a new view model with freshly
 * obtained dependencies. create() just stores the providers in a new factory.
 */
package ir.bratera.app.announcementssettings.presenter.vm;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper;
import ir.bratera.app.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper;
import ir.bratera.app.announcementssettings.data.repo.AnnouncementsSettingsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsSettingsViewModel_Factory implements Factory<AnnouncementsSettingsViewModel> {
  private final Provider<AnnouncementsSettingsRepository> repositoryProvider;

  private final Provider<GetAnnouncementsSettingsResponseMapper> getMapperProvider;

  private final Provider<SetAnnouncementsSettingsItemRequestMapper> setMapperProvider;

  /**
   * Feeds the constructor argument; currentUserManagerProvider2 below feeds the base-class field,
   * and the two are queried separately, so whether both get the same object depends on the
   * binding's scope.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  /**
   * Supplies a ViewEventManager, which get() hands to injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public AnnouncementsSettingsViewModel_Factory(
      Provider<AnnouncementsSettingsRepository> repositoryProvider,
      Provider<GetAnnouncementsSettingsResponseMapper> getMapperProvider,
      Provider<SetAnnouncementsSettingsItemRequestMapper> setMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMapperProvider = getMapperProvider;
    this.setMapperProvider = setMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public AnnouncementsSettingsViewModel get() {
    // Construction must come first: the base-class fields belong to an existing instance and can
    // only be set once newInstance has returned.
    AnnouncementsSettingsViewModel instance = newInstance(repositoryProvider.get(), getMapperProvider.get(), setMapperProvider.get(), currentUserManagerProvider.get())
    ;
    // The three field injections run before the instance is returned, so code given the view model
    // by this factory sees them already set; code inside the constructor does not.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance
    ;
  }

  public static AnnouncementsSettingsViewModel_Factory create(
      Provider<AnnouncementsSettingsRepository> repositoryProvider,
      Provider<GetAnnouncementsSettingsResponseMapper> getMapperProvider,
      Provider<SetAnnouncementsSettingsItemRequestMapper> setMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new AnnouncementsSettingsViewModel_Factory(repositoryProvider, getMapperProvider, setMapperProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Covers constructor arguments only; a view model built by calling this directly gets none of
   * the three base-class fields that get() injects.
   */
  public static AnnouncementsSettingsViewModel newInstance(
      AnnouncementsSettingsRepository repository,
      GetAnnouncementsSettingsResponseMapper getMapper,
      SetAnnouncementsSettingsItemRequestMapper setMapper,
      CurrentUserManager currentUserManager) {
    return new AnnouncementsSettingsViewModel(repository, getMapper, setMapper, currentUserManager);
  }
}
