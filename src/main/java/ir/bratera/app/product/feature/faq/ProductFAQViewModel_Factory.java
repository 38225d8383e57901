/*
 * Builds ProductFAQViewModel instances in two stages. get() first constructs the view model with a
 * ReviewApiDataSource through newInstance. It then sets the base-class fields for the current user
 * manager, view event manager and view error mapper through the NewBaseViewModel_MembersInjector
 * helpers. Each call to get() returns a new instance and reads each of the four providers once.
 */
package ir.bratera.app.product.feature.faq;

import com.bratera.app.api.review.source.ReviewApiDataSource;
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
public final class ProductFAQViewModel_Factory implements Factory<ProductFAQViewModel> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Typed as ViewEventManager; its value is passed to injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ProductFAQViewModel_Factory(Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ProductFAQViewModel get() {
    // Construction must come first because field injection needs an existing object, so the base
    // fields are still unset while the ProductFAQViewModel constructor runs.
    ProductFAQViewModel instance = newInstance(reviewApiDataSourceProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public static ProductFAQViewModel_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProductFAQViewModel_Factory(reviewApiDataSourceProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Exposes the bare constructor call, so a caller that already holds a ReviewApiDataSource can
   * create the view model without the field-injection steps in get().
   */
  public static ProductFAQViewModel newInstance(ReviewApiDataSource reviewApiDataSource) {
    return new ProductFAQViewModel(reviewApiDataSource);
  }
}
