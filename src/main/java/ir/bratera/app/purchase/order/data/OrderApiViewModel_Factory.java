/*
 * Builds OrderApiViewModel objects for the dependency graph in two stages: it constructs the view
 * model with a repository taken from its provider, then fills injected fields from four more
 * providers. Three of those values go through the base view-model injector and the last through
 * the view model's own injector. The constructor arguments, the fields and create() stay in the
 * same order, so a new dependency is added to each of them in step.
 */
package ir.bratera.app.purchase.order.data;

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
public final class OrderApiViewModel_Factory implements Factory<OrderApiViewModel> {
  private final Provider<OrderApiRepository> orderApiRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Second user-manager provider feeds the field declared on OrderApiViewModel itself, kept apart
   * from the one handed to the base class.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  public OrderApiViewModel_Factory(Provider<OrderApiRepository> orderApiRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2) {
    this.orderApiRepositoryProvider = orderApiRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
  }

  @Override
  public OrderApiViewModel get() {
    // Field injection needs a built object, so construction comes first; base-class fields are
    // then set before the subclass field, the same order that injectMembers in the members
    // injector uses.
    OrderApiViewModel instance = newInstance(orderApiRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    OrderApiViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    return instance;
  }

  public static OrderApiViewModel_Factory create(
      Provider<OrderApiRepository> orderApiRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2) {
    return new OrderApiViewModel_Factory(orderApiRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider, currentUserManagerProvider2);
  }

  /**
   * Takes only the repository; every other dependency skips the constructor and arrives later as a
   * field.
   */
  public static OrderApiViewModel newInstance(OrderApiRepository orderApiRepository) {
    return new OrderApiViewModel(orderApiRepository);
  }
}
