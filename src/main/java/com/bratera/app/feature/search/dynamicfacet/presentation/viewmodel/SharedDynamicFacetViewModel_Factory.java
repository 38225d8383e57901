/*
 * Builds SharedDynamicFacetViewModel instances for Dagger. get creates the view model through its
 * two constructor arguments and then sets three base-class members through
 * NewBaseViewModel_MembersInjector. Five providers are held, and none is called until get runs.
 * create only wraps the constructor, while newInstance constructs without any member injection.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class SharedDynamicFacetViewModel_Factory implements Factory<SharedDynamicFacetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SearchProductsRepository> searchProductsRepositoryProvider;

  // A second CurrentUserManager provider used only for member injection. get calls it and
  // currentUserManagerProvider once each, so the constructor argument and the injected member come
  // from separate provider calls.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SharedDynamicFacetViewModel_Factory(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SharedDynamicFacetViewModel get() {
    // The object must exist before members can be set, so construction comes first. The three
    // injections that follow match SharedDynamicFacetViewModel_MembersInjector.injectMembers, call
    // for call.
    SharedDynamicFacetViewModel instance = newInstance(currentUserManagerProvider.get(), searchProductsRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Stores the providers without calling any of them; every object is fetched later, at each get.
  public static SharedDynamicFacetViewModel_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SharedDynamicFacetViewModel_Factory(currentUserManagerProvider, searchProductsRepositoryProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Returns an object whose base-class members are not yet injected; get does that injection
  // itself afterwards.
  public static SharedDynamicFacetViewModel newInstance(CurrentUserManager currentUserManager,
      SearchProductsRepository searchProductsRepository) {
    return new SharedDynamicFacetViewModel(currentUserManager, searchProductsRepository);
  }
}
