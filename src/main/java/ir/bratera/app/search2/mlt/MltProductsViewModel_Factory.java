/*
 * Creates MltProductsViewModel objects. get() builds the view model through its three-argument
 * constructor (SearchProductsRepository, CurrentUserManager, RelatedProductsResponseToUIMapper),
 * then sets three inherited members through NewBaseViewModel_MembersInjector. The six providers
 * are fixed when the factory is made by create() or the constructor, and each get() call asks
 * every one of them for a value. newInstance runs only the constructor step, so code that calls it
 * alone must set the inherited members itself.
 */
package ir.bratera.app.search2.mlt;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.products.domain.SearchProductsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class MltProductsViewModel_Factory implements Factory<MltProductsViewModel> {
  private final Provider<SearchProductsRepository> searchProductsRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider;

  /**
   * Separate CurrentUserManager source, used only for the member-injection step; the constructor
   * argument comes from currentUserManagerProvider.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public MltProductsViewModel_Factory(
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.relatedProductsResponseToUIMapperProvider = relatedProductsResponseToUIMapperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * The constructor must run before the setters below, since they write into the returned object.
   * Each call builds a new view model and queries all six providers again, so the dependencies are
   * new objects unless their bindings are scoped. A provider that throws midway leaves no view
   * model returned.
   */
  @Override
  public MltProductsViewModel get() {
    MltProductsViewModel instance = newInstance(searchProductsRepositoryProvider.get(), currentUserManagerProvider.get(), relatedProductsResponseToUIMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static MltProductsViewModel_Factory create(
      Provider<SearchProductsRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // The argument order must match the constructor's parameters. Both CurrentUserManager
    // providers share one type, so swapping them would compile but change which provider feeds the
    // constructor and which feeds member injection.
    return new MltProductsViewModel_Factory(searchProductsRepositoryProvider, currentUserManagerProvider, relatedProductsResponseToUIMapperProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  public static MltProductsViewModel newInstance(SearchProductsRepository searchProductsRepository,
      CurrentUserManager currentUserManager,
      RelatedProductsResponseToUIMapper relatedProductsResponseToUIMapper) {
    return new MltProductsViewModel(searchProductsRepository, currentUserManager, relatedProductsResponseToUIMapper);
  }
}
