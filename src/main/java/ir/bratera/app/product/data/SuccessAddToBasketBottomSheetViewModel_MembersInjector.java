/*
 * Sets the three NewBaseViewModel members on an existing SuccessAddToBasketBottomSheetViewModel.
 * Each injectMembers call reads every provider once and hands the value to
 * NewBaseViewModel_MembersInjector. It makes the same calls, in the same order, as the
 * post-construction part of SuccessAddToBasketBottomSheetViewModel_Factory.get(). It differs from
 * ProductViewModel_MembersInjector only in its target type.
 */
package ir.bratera.app.product.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier list is empty, so all three providers stand for unqualified bindings.
 */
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
public final class SuccessAddToBasketBottomSheetViewModel_MembersInjector implements MembersInjector<SuccessAddToBasketBottomSheetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // Keeps the providers unread, so no dependency is resolved until injectMembers runs.
  public SuccessAddToBasketBottomSheetViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers. No argument
  // is checked for null here.
  public static MembersInjector<SuccessAddToBasketBottomSheetViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SuccessAddToBasketBottomSheetViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Each call reads all three providers again. An instance that was already built through the
  // factory's get() would have these calls made a second time if it were also passed here.
  @Override
  public void injectMembers(SuccessAddToBasketBottomSheetViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
