/*
 * Builds ShelfListViewModel instances for the dependency graph from five providers held as fields.
 * get() first constructs the view model with the repository and mapper. It then sets three members
 * inherited from the base view model through NewBaseViewModel_MembersInjector. create() is the
 * static entry point that wires the providers in, and newInstance() exposes the bare constructor
 * call.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository;
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.mapper.ShelfDomainUIMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShelfListViewModel_Factory implements Factory<ShelfListViewModel> {
  /**
   * Providers are stored rather than resolved here, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<ShelfListRepository> repositoryProvider;

  private final Provider<ShelfDomainUIMapper> mapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ShelfListViewModel_Factory(Provider<ShelfListRepository> repositoryProvider,
      Provider<ShelfDomainUIMapper> mapperProvider,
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
  public ShelfListViewModel get() {
    // Construction must come first because the three injection calls below need an existing
    // instance. Each call to get() asks every provider again, so whether objects are shared
    // between view models depends on how those providers are scoped.
    ShelfListViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ShelfListViewModel_Factory create(
      Provider<ShelfListRepository> repositoryProvider,
      Provider<ShelfDomainUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ShelfListViewModel_Factory(repositoryProvider, mapperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Passes only the two constructor arguments. An object returned from here has none of the three
   * base members set until they are injected separately, as get() does.
   */
  public static ShelfListViewModel newInstance(ShelfListRepository repository,
      ShelfDomainUIMapper mapper) {
    return new ShelfListViewModel(repository, mapper);
  }
}
