/*
 * Injects three dependencies into a LogoutConfirmBottomSheetViewModel after it has been
 * constructed. The constructor, or create, stores one Provider per dependency. injectMembers then
 * asks each provider for a value and hands it to a static setter on
 * NewBaseViewModel_MembersInjector. The fields it fills are therefore those declared by the base
 * view model, not by LogoutConfirmBottomSheetViewModel itself.
 */
package ir.bratera.app.logout;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LogoutConfirmBottomSheetViewModel_MembersInjector implements MembersInjector<LogoutConfirmBottomSheetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public LogoutConfirmBottomSheetViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Static entry point equal to calling the constructor; the providers are stored as given,
   * without any checks.
   */
  public static MembersInjector<LogoutConfirmBottomSheetViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new LogoutConfirmBottomSheetViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(LogoutConfirmBottomSheetViewModel instance) {
    // Every injectMembers call invokes get() on all three providers again. Whether a repeated
    // injection receives the same instances depends on how each provider is scoped.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
