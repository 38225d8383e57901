/*
 * Assembles ProductReviewViewModel in two stages. First the constructor runs with the repository,
 * event helper and string utilities. Then the current-user manager, view event manager and error
 * mapper are set through the base view model's injector. All six dependencies are held as
 * providers and are resolved anew on each get(), in a fixed order. newInstance covers only the
 * constructor stage and sets none of the three base members.
 */
package ir.bratera.app.product.feature.review.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductReviewViewModel_Factory implements Factory<ProductReviewViewModel> {
  // Providers for the three constructor arguments, used in the order the constructor takes them.
  private final Provider<ProductReviewRepository> productReviewRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // Providers for the members set on the base view model after construction.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ProductReviewViewModel_Factory(Provider<ProductReviewRepository> productReviewRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.productReviewRepositoryProvider = productReviewRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ProductReviewViewModel get() {
    // Construction must come first, because the member setters below need an existing instance to
    // write into.
    ProductReviewViewModel instance = newInstance(productReviewRepositoryProvider.get(), eventHelperProvider.get(), stringUtilsProvider.get());
    // The constructor has already finished by this point, so code in it cannot see these three
    // members.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Same as the constructor; it stores the providers and resolves none of them.
  public static ProductReviewViewModel_Factory create(
      Provider<ProductReviewRepository> productReviewRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProductReviewViewModel_Factory(productReviewRepositoryProvider, eventHelperProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Constructor stage only; callers using this directly must set the base members themselves.
  public static ProductReviewViewModel newInstance(
      ProductReviewRepository productReviewRepository, EventHelper eventHelper,
      StringUtils stringUtils) {
    return new ProductReviewViewModel(productReviewRepository, eventHelper, stringUtils);
  }
}
