/*
 * Builds CreditViewModel instances for dependency injection. It holds five providers. Each get()
 * call creates a new view model from two constructor dependencies, the repository and the
 * user-credit mapper. It then sets three more dependencies on that instance through
 * NewBaseViewModel_MembersInjector. The steps always run in that order: construct first, then
 * inject members.
 */
package ir.bratera.app.credit.presentation.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  /**
   * Providers are kept instead of resolved values, so no dependency is requested until get() runs,
   * and each get() asks every provider once.
   */
  private final Provider<CreditRepositoryImpl> repositoryProvider;

  private final Provider<UserCreditMapper> userCreditMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CreditViewModel_Factory(Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<UserCreditMapper> userCreditMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userCreditMapperProvider = userCreditMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CreditViewModel get() {
    // The member injections below need an existing object, so construction must come first.
    CreditViewModel instance = newInstance(repositoryProvider.get(), userCreditMapperProvider.get());
    // These three members are set only after the constructor returns, so any CreditViewModel
    // constructor code that read them would find them not yet set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same arguments and result as the constructor.
   */
  public static CreditViewModel_Factory create(
      Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<UserCreditMapper> userCreditMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CreditViewModel_Factory(repositoryProvider, userCreditMapperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Builds a view model with only its constructor dependencies; a caller using this directly must
   * inject the three base members itself.
   */
  public static CreditViewModel newInstance(CreditRepositoryImpl repository,
      UserCreditMapper userCreditMapper) {
    return new CreditViewModel(repository, userCreditMapper);
  }
}
