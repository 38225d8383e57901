/*
 * Builds MainViewModel objects in two stages. First the constructor receives the main,
 * notification and intro repositories. Then the current-user manager, view event manager and view
 * error mapper are set through NewBaseViewModel_MembersInjector. get() draws one value from each
 * of the six providers per call and returns a new view model each time. create wraps the six
 * providers in a factory, while newInstance takes only the three constructor arguments and sets
 * none of the injected members.
 */
package ir.bratera.app.main.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.intro.data.IntroRepository;
import ir.bratera.app.notification.data.NotificationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> appRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<IntroRepository> splashRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Stores the six providers without calling them; values are drawn only inside get().
   */
  public MainViewModel_Factory(Provider<MainRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IntroRepository> splashRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public MainViewModel get() {
    // The view model is built first because the member injections below need an existing instance
    // to write into.
    MainViewModel instance = newInstance(appRepositoryProvider.get(), notificationRepositoryProvider.get(), splashRepositoryProvider.get());
    // These three calls run after the constructor has returned, so the values they set are not yet
    // present while MainViewModel's constructor runs.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<MainRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IntroRepository> splashRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MainViewModel_Factory(appRepositoryProvider, notificationRepositoryProvider, splashRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Takes only the constructor arguments, so a caller using it directly must supply the three
   * base-class members some other way.
   */
  public static MainViewModel newInstance(MainRepository mainRepository,
      NotificationRepository notificationRepository, IntroRepository splashRepository) {
    return new MainViewModel(mainRepository, notificationRepository, splashRepository);
  }
}
