/*
 * Sets the injectable fields of an already built OrderApiViewModel. injectMembers pulls one value
 * from each of four providers: three go to the base view-model injector for its user manager,
 * event manager and error mapper, and the last goes into the view model's own currentUserManager
 * field through the static injectCurrentUserManager, which OrderApiViewModel_Factory also calls
 * right after construction.
 */
package ir.bratera.app.purchase.order.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderApiViewModel_MembersInjector implements MembersInjector<OrderApiViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  public OrderApiViewModel_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
  }

  public static MembersInjector<OrderApiViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2) {
    return new OrderApiViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider, currentUserManagerProvider2);
  }

  /**
   * Base-class fields are filled before the subclass field; each line calls get() on its provider
   * anew, so whether the two user managers are the same object depends on how those providers are
   * bound.
   */
  @Override
  public void injectMembers(OrderApiViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider2.get());
  }

  @InjectedFieldSignature("ir.bratera.app.purchase.order.data.OrderApiViewModel.currentUserManager")
  public static void injectCurrentUserManager(OrderApiViewModel instance,
      CurrentUserManager currentUserManager) {
    // Plain field write from the same package, so the currentUserManager field cannot be private;
    // a null argument is stored as it is.
    instance.currentUserManager = currentUserManager;
  }
}
