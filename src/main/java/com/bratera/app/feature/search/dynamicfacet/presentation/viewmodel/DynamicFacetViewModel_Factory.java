/*
 * Builds DynamicFacetViewModel instances for Dagger. get first constructs one through newInstance
 * with the current-user manager and the product search repository. It then fills the inherited
 * base view-model fields through NewBaseViewModel_MembersInjector. Every get asks each provider
 * for a value again, so whether values are shared depends on how those providers are scoped.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.products.domain.SearchProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFacetViewModel_Factory implements Factory<DynamicFacetViewModel> {
  /**
   * Two CurrentUserManager providers are held: this one feeds the constructor and
   * baseCurrentUserManagerProvider feeds the inherited field, and nothing here requires them to
   * return the same object.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SearchProductsRepository> searchProductsRepositoryProvider;

  private final Provider<CurrentUserManager> baseCurrentUserManagerProvider;

  /**
   * Typed as ViewEventManager; get hands its value to injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DynamicFacetViewModel_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.baseCurrentUserManagerProvider = baseCurrentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public DynamicFacetViewModel get() {
    // The constructor runs first, then field injection: the setters below need an existing
    // instance, so anything the constructor itself does runs before those fields are set.
    DynamicFacetViewModel instance = newInstance(currentUserManagerProvider.get(), searchProductsRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, baseCurrentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Takes the five providers in constructor order; order matters because two parameters share the
   * CurrentUserManager type, so swapping them would still compile.
   */
  public static DynamicFacetViewModel_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DynamicFacetViewModel_Factory(currentUserManagerProvider, searchProductsRepositoryProvider, baseCurrentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Uses constructor arguments only, so an instance from this method alone still has its inherited
   * fields unset until injection runs.
   */
  public static DynamicFacetViewModel newInstance(CurrentUserManager currentUserManager,
      SearchProductsRepository searchProductsRepository) {
    return new DynamicFacetViewModel(currentUserManager, searchProductsRepository);
  }
}
