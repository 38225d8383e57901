/*
 * Creates PromotionViewModel instances for Dagger in two stages. The use case and the event helper
 * go through the constructor. Three more dependencies, the current user manager, the view event
 * manager and the view error mapper, are then written into the fields declared by NewBaseViewModel
 * using its members injector. All five providers are held by the factory and each is read once per
 * get.
 */
package ir.bratera.app.promotion.presentation;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.common.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.promotion.domain.useCase.PromotionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  // Only this provider and eventHelperProvider feed the constructor; the other three are used
  // after construction.
  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PromotionViewModel_Factory(Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public PromotionViewModel get() {
    // Construction happens first because the base-class fields can be set only on an existing
    // instance.
    PromotionViewModel instance = newInstance(promotionUseCaseProvider.get(), eventHelperProvider.get());
    // From here the three base-class fields are filled in a fixed order, and code in the
    // constructor cannot see them yet, since they are still unset while it runs.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // The instance is returned only after all three base fields are set, so callers receive a
    // fully injected view model.
    return instance;
  }

  public static PromotionViewModel_Factory create(
      Provider<PromotionUseCase> promotionUseCaseProvider, Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PromotionViewModel_Factory(promotionUseCaseProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // newInstance covers only the constructor stage; a view model built this way lacks the three
  // base-class fields unless they are injected separately.
  public static PromotionViewModel newInstance(PromotionUseCase promotionUseCase,
      EventHelper eventHelper) {
    return new PromotionViewModel(promotionUseCase, eventHelper);
  }
}
