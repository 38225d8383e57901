/*
 * Creates a DynamicFacetViewModel in two stages. get() first builds it through the constructor
 * with a CurrentUserManager and a SearchProductsRepository, then sets three inherited members
 * through NewBaseViewModel_MembersInjector before returning it. The constructor's
 * CurrentUserManager and the injected one come from two separate providers, so the object can
 * receive two different instances unless the binding's scope makes them one. create() only stores
 * the five providers, and newInstance runs the constructor step alone.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.products.domain.SearchProductsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicFacetViewModel_Factory implements Factory<DynamicFacetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SearchProductsRepository> searchProductsRepositoryProvider;

  /**
   * Second CurrentUserManager source, used only for member injection after construction; the
   * constructor argument comes from currentUserManagerProvider.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DynamicFacetViewModel_Factory(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Construction has to come first because the setters write into an existing instance. Every call
   * builds a new view model and queries all five providers again. A caller that uses newInstance
   * directly gets none of the three members set.
   */
  @Override
  public DynamicFacetViewModel get() {
    DynamicFacetViewModel instance = newInstance(currentUserManagerProvider.get(), searchProductsRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static DynamicFacetViewModel_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // The argument order must match the constructor's parameters. Both CurrentUserManager
    // providers have the same type, so swapping them would compile but change which provider feeds
    // which step.
    return new DynamicFacetViewModel_Factory(currentUserManagerProvider, searchProductsRepositoryProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  public static DynamicFacetViewModel newInstance(CurrentUserManager currentUserManager,
      SearchProductsRepository searchProductsRepository) {
    return new DynamicFacetViewModel(currentUserManager, searchProductsRepository);
  }
}
