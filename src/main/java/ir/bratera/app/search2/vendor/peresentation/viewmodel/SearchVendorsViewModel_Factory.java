/*
 * Builds SearchVendorsViewModel instances for Dagger in two stages. The constructor receives a
 * vendor search repository, a current-user manager and a ProvinceEnum value. Then the fields
 * inherited from the base view model are filled with a current-user manager, an event manager and
 * an error mapper. Every get() call asks all six providers again and returns a newly constructed
 * view model. create only wraps the providers, while newInstance performs the constructor stage
 * alone.
 */
package ir.bratera.app.search2.vendor.peresentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.util.enums.province.ProvinceEnum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.vendor.domain.SearchVendorsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchVendorsViewModel_Factory implements Factory<SearchVendorsViewModel> {
  private final Provider<SearchVendorsRepository> vendorSearchRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * The enum value is resolved from the graph like any other dependency, so the graph must contain
   * a binding for ProvinceEnum. Here it is passed only to the constructor.
   */
  private final Provider<ProvinceEnum> provinceEnumProvider;

  /**
   * This second current-user provider feeds only the field-injection step. Whether it returns the
   * same object as currentUserManagerProvider depends on how that binding is scoped.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchVendorsViewModel_Factory(
      Provider<SearchVendorsRepository> vendorSearchRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ProvinceEnum> provinceEnumProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.vendorSearchRepositoryProvider = vendorSearchRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.provinceEnumProvider = provinceEnumProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchVendorsViewModel get() {
    // Construction has to precede the field steps below, because fields can only be set on an
    // existing object. The view model's constructor runs before those inherited fields are
    // populated.
    SearchVendorsViewModel instance = newInstance(vendorSearchRepositoryProvider.get(), currentUserManagerProvider.get(), provinceEnumProvider.get());
    // After this step the object holds a current-user manager both as a constructor argument and
    // as an inherited field, drawn from separate providers.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SearchVendorsViewModel_Factory create(
      Provider<SearchVendorsRepository> vendorSearchRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ProvinceEnum> provinceEnumProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchVendorsViewModel_Factory(vendorSearchRepositoryProvider, currentUserManagerProvider, provinceEnumProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Performs only the constructor stage. The inherited fields are not populated by this method.
   */
  public static SearchVendorsViewModel newInstance(SearchVendorsRepository vendorSearchRepository,
      CurrentUserManager currentUserManager, ProvinceEnum provinceEnum) {
    return new SearchVendorsViewModel(vendorSearchRepository, currentUserManager, provinceEnum);
  }
}
