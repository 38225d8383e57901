/*
 * Produces SettingProfileViewModel instances for Dagger. get first constructs the view model with
 * a repository and a CurrentUserManager, then sets three base-view-model members through
 * NewBaseViewModel_MembersInjector before returning it. Two separate CurrentUserManager providers
 * are held: one feeds the constructor and the other the member injection. If those providers are
 * unscoped, the instance may therefore receive two different managers.
 */
package ir.bratera.app.settingprofile.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingProfileViewModel_Factory implements Factory<SettingProfileViewModel> {
  private final Provider<SettingProfileRepository> settingProfileRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * A second provider of the same type, used only for injectCurrentUserManager in get and never
   * for the constructor.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  /**
   * Supplies the ViewEventManager passed to injectViewEventManager in get.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SettingProfileViewModel_Factory(
      Provider<SettingProfileRepository> settingProfileRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.settingProfileRepositoryProvider = settingProfileRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SettingProfileViewModel get() {
    // The three injections below run only after the constructor returns, so this factory does not
    // set those members during construction.
    SettingProfileViewModel instance = newInstance(settingProfileRepositoryProvider.get(), currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SettingProfileViewModel_Factory create(
      Provider<SettingProfileRepository> settingProfileRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SettingProfileViewModel_Factory(settingProfileRepositoryProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Performs no member injection. A caller that uses this directly gets a view model without the
   * three base members that get sets.
   */
  public static SettingProfileViewModel newInstance(SettingProfileRepository settingProfileRepository,
      CurrentUserManager currentUserManager) {
    return new SettingProfileViewModel(settingProfileRepository, currentUserManager);
  }
}
