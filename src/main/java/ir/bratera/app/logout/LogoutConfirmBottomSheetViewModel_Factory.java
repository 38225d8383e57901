/*
 * Builds LogoutConfirmBottomSheetViewModel instances in two stages. First the logout use case is
 * passed to the constructor. Then three members declared on the shared base view model are set:
 * the current-user manager, the view event manager and the error mapper. These three arrive
 * through the base class's members injector, not through the constructor.
 */
package ir.bratera.app.logout;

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
public final class LogoutConfirmBottomSheetViewModel_Factory implements Factory<LogoutConfirmBottomSheetViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public LogoutConfirmBottomSheetViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public LogoutConfirmBottomSheetViewModel get() {
    // The object is constructed first, so the three base-class members set below are still unset
    // while the view model's constructor runs. Code in that constructor cannot rely on them.
    LogoutConfirmBottomSheetViewModel instance = newInstance(logoutUseCaseProvider.get());
    // Each injector call sets one base-class member on the already-built instance, using the value
    // its provider returns at that moment.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static LogoutConfirmBottomSheetViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new LogoutConfirmBottomSheetViewModel_Factory(logoutUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Takes only the use case. A view model built here directly lacks the three base-class members
   * until they are injected, as get does afterwards.
   */
  public static LogoutConfirmBottomSheetViewModel newInstance(LogoutUseCase logoutUseCase) {
    return new LogoutConfirmBottomSheetViewModel(logoutUseCase);
  }
}
