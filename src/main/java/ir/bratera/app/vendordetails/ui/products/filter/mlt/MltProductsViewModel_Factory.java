/*
 * Builds an MltProductsViewModel from six providers: three feed its constructor and three fill the
 * fields it inherits from NewBaseViewModel. get() always runs the constructor first, through
 * newInstance, and sets the inherited fields only afterwards, so those fields are still unset
 * while the constructor runs. create() just wraps the providers, and newInstance() is the bare
 * constructor call, usable without any providers.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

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
public final class MltProductsViewModel_Factory implements Factory<MltProductsViewModel> {
  private final Provider<MltRepository> searchProductsRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider;

  /**
   * A second provider of the same CurrentUserManager type, used only for the inherited field; the
   * first one feeds the constructor, so each get() asks a CurrentUserManager provider twice.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public MltProductsViewModel_Factory(
      Provider<MltRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.relatedProductsResponseToUIMapperProvider = relatedProductsResponseToUIMapperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public MltProductsViewModel get() {
    // Each get() asks every provider afresh and returns a new view model; this factory caches
    // nothing, so any sharing depends on how the providers themselves are scoped.
    MltProductsViewModel instance = newInstance(searchProductsRepositoryProvider.get(), currentUserManagerProvider.get(), relatedProductsResponseToUIMapperProvider.get());
    // The three inherited fields are set in this fixed order after construction, the same steps
    // MltProductsViewModel_MembersInjector.injectMembers performs.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static MltProductsViewModel_Factory create(
      Provider<MltRepository> searchProductsRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MltProductsViewModel_Factory(searchProductsRepositoryProvider, currentUserManagerProvider, relatedProductsResponseToUIMapperProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Takes ready objects rather than providers, so a caller that already holds the dependencies
   * skips the provider lookups and the inherited-field injection.
   */
  public static MltProductsViewModel newInstance(MltRepository searchProductsRepository,
      CurrentUserManager currentUserManager, RelatedProductsResponseToUIMapper relatedProductsResponseMapperToUI) {
    return new MltProductsViewModel(searchProductsRepository, currentUserManager, relatedProductsResponseMapperToUI);
  }
}
