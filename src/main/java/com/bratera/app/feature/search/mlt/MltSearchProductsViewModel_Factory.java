/*
 * Builds MltSearchProductsViewModel in two steps: the constructor receives a
 * SearchProductsRepository and a CurrentUserManager, then three base-class members (a
 * CurrentUserManager, a ViewEventManager and a ViewErrorMapper) are set through
 * NewBaseViewModel_MembersInjector. The CurrentUserManager therefore arrives by two separate
 * providers, one for the constructor and one for the base-class field. The five providers are only
 * stored by create() or the constructor and are invoked in get().
 */
package com.bratera.app.feature.search.mlt;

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
public final class MltSearchProductsViewModel_Factory implements Factory<MltSearchProductsViewModel> {
  private final Provider<SearchProductsRepository> searchProductsRepositoryProvider;

  /**
   * Feeds the constructor argument only.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Feeds the base-class field only; whether it yields the same object as the constructor's
   * provider depends on how that binding is scoped.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public MltSearchProductsViewModel_Factory(
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public MltSearchProductsViewModel get() {
    // Construction comes first, so the three injected base-class values are not yet available to
    // code running inside the constructor.
    MltSearchProductsViewModel instance = newInstance(searchProductsRepositoryProvider.get(), currentUserManagerProvider.get());
    // These three injections mirror MltSearchProductsViewModel_MembersInjector.injectMembers;
    // changing one list without the other makes the two creation paths differ.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Argument order matters: both CurrentUserManager providers share a type, so swapping them
   * compiles but crosses the constructor and field sources.
   */
  public static MltSearchProductsViewModel_Factory create(
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MltSearchProductsViewModel_Factory(searchProductsRepositoryProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Performs only the constructor step; a view model obtained here directly has none of the three
   * base-class members set.
   */
  public static MltSearchProductsViewModel newInstance(
      SearchProductsRepository searchProductsRepository, CurrentUserManager currentUserManager) {
    return new MltSearchProductsViewModel(searchProductsRepository, currentUserManager);
  }
}
