/*
 * Sets the three base view-model dependencies on an existing PaymentConfirmationViewModel: the
 * current-user manager, view-event manager and error mapper. It delegates each one to the base
 * view model's member injector. The same three calls, in the same order, appear in
 * PaymentConfirmationViewModel_Factory.get. This class applies them to an instance built some
 * other way. create only stores the three providers, and no value is resolved until injectMembers
 * runs.
 */
package ir.bratera.app.purchase.paymentconfirmation.data;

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
public final class PaymentConfirmationViewModel_MembersInjector implements MembersInjector<PaymentConfirmationViewModel> {
  /**
   * Read on every injectMembers call, so each injection asks the provider again.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PaymentConfirmationViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<PaymentConfirmationViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PaymentConfirmationViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationViewModel instance) {
    // Order is current-user manager, then view-event manager, then error mapper, matching the
    // view-model factory.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
