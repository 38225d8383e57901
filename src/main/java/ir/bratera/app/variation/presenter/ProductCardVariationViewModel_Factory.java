/*
 * Builds ProductCardVariationViewModel in two steps: the constructor receives the repository and
 * the products mapper, then three base-class members (current user manager, view event manager,
 * error mapper) are set through NewBaseViewModel_MembersInjector. get() runs both steps with fresh
 * values from the five stored providers. newInstance runs only the constructor step, so an object
 * made that way lacks the three base members until they are injected separately.
 */
package ir.bratera.app.variation.presenter;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.product.mapper.ProductsResponseToUIMapper;
import ir.bratera.app.variation.domain.repository.VariationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductCardVariationViewModel_Factory implements Factory<ProductCardVariationViewModel> {
  // This provider and mapperProvider feed the constructor, while the other three are only used
  // after construction.
  private final Provider<VariationRepository> repositoryProvider;

  private final Provider<ProductsResponseToUIMapper> mapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ProductCardVariationViewModel_Factory(Provider<VariationRepository> repositoryProvider,
      Provider<ProductsResponseToUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ProductCardVariationViewModel get() {
    // Every call builds a new view model, so two get() calls never return the same object.
    ProductCardVariationViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get());
    // Injection runs only after the constructor has returned, so the view model's constructor
    // cannot use these three members.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ProductCardVariationViewModel_Factory create(
      Provider<VariationRepository> repositoryProvider,
      Provider<ProductsResponseToUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProductCardVariationViewModel_Factory(repositoryProvider, mapperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static ProductCardVariationViewModel newInstance(VariationRepository repository,
      ProductsResponseToUIMapper mapper) {
    // Leaves the base-class members unset, so a caller using this directly must inject them
    // afterwards.
    return new ProductCardVariationViewModel(repository, mapper);
  }
}
