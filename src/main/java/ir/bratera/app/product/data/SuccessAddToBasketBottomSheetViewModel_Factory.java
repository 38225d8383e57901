/*
 * Builds SuccessAddToBasketBottomSheetViewModel objects. get() calls the no-argument constructor
 * through newInstance, then passes the new object, with one value from each of the three
 * providers, to NewBaseViewModel_MembersInjector. The view model takes nothing through its
 * constructor, so these three values are its only injected dependencies here, and they arrive only
 * after construction finishes. Each get() returns a new object, and the factory keeps none.
 */
package ir.bratera.app.product.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so no scope and no qualifier are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SuccessAddToBasketBottomSheetViewModel_Factory implements Factory<SuccessAddToBasketBottomSheetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SuccessAddToBasketBottomSheetViewModel_Factory(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  // A provider that throws partway through leaves the new instance partly injected, and that
  // instance is never returned.
  @Override
  public SuccessAddToBasketBottomSheetViewModel get() {
    SuccessAddToBasketBottomSheetViewModel instance = newInstance();
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SuccessAddToBasketBottomSheetViewModel_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SuccessAddToBasketBottomSheetViewModel_Factory(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Skips member injection, so an object made here has not received the three values that get()
  // supplies unless it is injected separately.
  public static SuccessAddToBasketBottomSheetViewModel newInstance() {
    return new SuccessAddToBasketBottomSheetViewModel();
  }
}
