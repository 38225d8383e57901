/*
 * Builds SupportViewModel in two stages. newInstance() calls the constructor with the credit and
 * orders repositories, and get() then sets the current-user manager, view event manager and error
 * mapper through NewBaseViewModel_MembersInjector. The five providers are captured once and read
 * again on each get(), so every call produces a separate instance with all five dependencies set.
 */
package ir.bratera.app.support.presentation.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.app.purchase.problem.data.OrdersRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  /**
   * Kept as providers rather than values so that each get() asks for its dependencies at call
   * time.
   */
  private final Provider<CreditRepositoryImpl> repositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SupportViewModel_Factory(Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SupportViewModel get() {
    // Construction comes first because the three member injections below write into the object
    // that already exists. A caller that uses newInstance() alone gets an instance without these
    // three injections.
    SupportViewModel instance = newInstance(repositoryProvider.get(), ordersRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SupportViewModel_Factory create(
      Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SupportViewModel_Factory(repositoryProvider, ordersRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Takes only the two constructor arguments; the base-class members are not set here and have to
   * be injected separately, as get() does.
   */
  public static SupportViewModel newInstance(CreditRepositoryImpl repository,
      OrdersRepository ordersRepository) {
    return new SupportViewModel(repository, ordersRepository);
  }
}
