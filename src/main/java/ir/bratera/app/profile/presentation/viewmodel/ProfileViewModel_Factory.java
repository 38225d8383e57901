/*
 * Builds ProfileViewModel instances for Dagger in two phases: newInstance runs the constructor
 * with five dependencies, then get fills three fields inherited from the base view model through
 * NewBaseViewModel_MembersInjector. Each get call pulls a value from all eight providers, so a new
 * view model is produced per call, along with fresh dependencies for any that are not scoped. The
 * providers are stored at construction, and create is the static entry point that builds the
 * factory. The order is fixed: constructor first, then member injection on the finished object,
 * then return.
 */
package ir.bratera.app.profile.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase;
import com.bratera.app.network.auth.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.profile.data.repository.ProfileRepository;
import ir.bratera.app.profile.presentation.ui.mapper.UserResponseToUIMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthTokenStore> authTokenStoreImplProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<UserResponseToUIMapper> userResponseToUIMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Kept apart from currentUserManagerProvider: that one feeds the constructor argument, this one
   * the inherited field, so the view model holds two CurrentUserManager references that may or may
   * not be one object.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthTokenStore> authTokenStoreImplProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<UserResponseToUIMapper> userResponseToUIMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authTokenStoreImplProvider = authTokenStoreImplProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.userResponseToUIMapperProvider = userResponseToUIMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The constructor runs before any inherited field is set, so code in the constructor sees
    // those three fields still unset.
    ProfileViewModel instance = newInstance(profileRepositoryProvider.get(), authTokenStoreImplProvider.get(), reportUseCaseProvider.get(), userResponseToUIMapperProvider.get(), currentUserManagerProvider.get());
    // Fields are set in the order current user manager, event manager, error mapper. If a provider
    // throws, the remaining fields stay unset and the instance is never returned.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthTokenStore> authTokenStoreImplProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<UserResponseToUIMapper> userResponseToUIMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, authTokenStoreImplProvider, reportUseCaseProvider, userResponseToUIMapperProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Builds the view model from explicit dependencies and skips member injection, so the three
   * inherited fields stay unset when only this method is used.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      AuthTokenStore authTokenStoreImpl, ReportUseCase reportUseCase,
      UserResponseToUIMapper userResponseToUIMapper, CurrentUserManager currentUserManager) {
    return new ProfileViewModel(profileRepository, authTokenStoreImpl, reportUseCase, userResponseToUIMapper, currentUserManager);
  }
}
