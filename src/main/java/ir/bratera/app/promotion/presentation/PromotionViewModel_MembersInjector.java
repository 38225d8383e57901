/*
 * Injects the three fields that PromotionViewModel inherits from NewBaseViewModel: the current
 * user manager, the view event manager and the view error mapper. The injector keeps one provider
 * for each. injectMembers reads the providers in that order and passes each value to the matching
 * static method of NewBaseViewModel_MembersInjector. The constructor dependencies are not set
 * here; this covers only field injection on an instance that already exists.
 */
package ir.bratera.app.promotion.presentation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionViewModel_MembersInjector implements MembersInjector<PromotionViewModel> {
  // Each provider is read once per injectMembers call, so the values come from whatever the
  // providers return at that time.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PromotionViewModel_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public void injectMembers(PromotionViewModel instance) {
    // The assignments go through the base class's injector, so field names and types are defined
    // there, not in this class.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }

  // Returns the injector under the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<PromotionViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PromotionViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }
}
