/*
 * Builds LoginViewModel objects in two steps: constructor injection of the user and login
 * repositories, then field injection of AnalyticTools through LoginViewModel_MembersInjector. Each
 * get pulls fresh values from all three providers.
 */
package ir.bratera.app.login.data;

import com.bratera.app.tracker.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.user.data.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewLoginRepository> newLoginRepositoryProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  public LoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NewLoginRepository> newLoginRepositoryProvider,
      Provider<AnalyticTools> analyticToolsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.newLoginRepositoryProvider = newLoginRepositoryProvider;
    this.analyticToolsProvider = analyticToolsProvider;
  }

  @Override
  public LoginViewModel get() {
    // The constructor runs before this factory sets analyticTools, so code in LoginViewModel's
    // constructor cannot rely on that field.
    LoginViewModel instance = newInstance(userRepositoryProvider.get(), newLoginRepositoryProvider.get());
    // Reuses the members injector's static method, so field injection follows the same path here
    // as in injectMembers.
    LoginViewModel_MembersInjector.injectAnalyticTools(instance, analyticToolsProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<NewLoginRepository> newLoginRepositoryProvider,
      Provider<AnalyticTools> analyticToolsProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, newLoginRepositoryProvider, analyticToolsProvider);
  }

  /**
   * Takes only the constructor arguments; a caller using it directly gets a view model whose
   * analyticTools has not been set by this factory and must inject it itself.
   */
  public static LoginViewModel newInstance(UserRepository userRepository,
      NewLoginRepository newLoginRepository) {
    return new LoginViewModel(userRepository, newLoginRepository);
  }
}
