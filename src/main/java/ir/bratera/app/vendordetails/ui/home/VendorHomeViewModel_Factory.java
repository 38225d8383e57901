/*
 * Builds VendorHomeViewModel instances for Dagger from fifteen providers. get() pulls the twelve
 * constructor arguments and calls newInstance. It then sets the three fields inherited from
 * NewBaseViewModel (current user manager, view event manager and view error mapper) through
 * NewBaseViewModel_MembersInjector. Every get() call asks each provider again, so a new view model
 * is built each time, and any unscoped dependency is new as well. create() wraps providers in a
 * factory, while newInstance() builds the view model from ready values but leaves the three
 * base-class fields unset.
 */
package ir.bratera.app.vendordetails.ui.home;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper;
import ir.bratera.app.vendordetails.data.VendorDetailsRepository;
import ir.bratera.app.vendordetails.ui.products.data.VendorProductListRepository;
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository;
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfMapper;
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository;
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.mapper.ShelfDomainUIMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VendorHomeViewModel_Factory implements Factory<VendorHomeViewModel> {
  private final Provider<VendorDetailsRepository> detailsRepositoryProvider;

  private final Provider<ShelfListRepository> shelfRepositoryProvider;

  private final Provider<ShelfDetailsRepository> shelfDetailsRepositoryProvider;

  private final Provider<VendorProductListRepository> vendorProductListRepositoryProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider;

  // Supplies a ShelfMapper, while mapperProvider below supplies a ShelfDomainUIMapper. Go by the
  // types, since the provider names do not match the constructor's parameter names one for one.
  private final Provider<ShelfMapper> searchMapperProvider;

  private final Provider<ShelfDomainUIMapper> mapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // This and the two providers after it are never passed to the constructor. get() uses them only
  // for the base-class field injection after construction.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public VendorHomeViewModel_Factory(Provider<VendorDetailsRepository> detailsRepositoryProvider,
      Provider<ShelfListRepository> shelfRepositoryProvider,
      Provider<ShelfDetailsRepository> shelfDetailsRepositoryProvider,
      Provider<VendorProductListRepository> vendorProductListRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<ShelfMapper> searchMapperProvider,
      Provider<ShelfDomainUIMapper> mapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider, Provider<EventHelper> eventHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Only stores the providers. No dependency is created until get() is called, so creating the
    // factory builds none of the view model's graph.
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.shelfRepositoryProvider = shelfRepositoryProvider;
    this.shelfDetailsRepositoryProvider = shelfDetailsRepositoryProvider;
    this.vendorProductListRepositoryProvider = vendorProductListRepositoryProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.searchedProductsResponseToUIMapperProvider = searchedProductsResponseToUIMapperProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.mapperProvider = mapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public VendorHomeViewModel get() {
    // Arguments are fetched in the constructor's parameter order, one get() per provider. With
    // unscoped bindings, each view model therefore receives its own fresh repositories, mappers
    // and helpers.
    VendorHomeViewModel instance = newInstance(detailsRepositoryProvider.get(), shelfRepositoryProvider.get(), shelfDetailsRepositoryProvider.get(), vendorProductListRepositoryProvider.get(), sharedStoryDataUseCaseProvider.get(), searchedProductsResponseToUIMapperProvider.get(), searchMapperProvider.get(), mapperProvider.get(), featureFlagHelperProvider.get(), abTestingHelperProvider.get(), eventHelperProvider.get(), stringUtilsProvider.get());
    // Base-class fields are written only after the constructor has returned, so the
    // VendorHomeViewModel constructor cannot rely on this path having set currentUserManager,
    // viewEventManager or viewErrorMapper.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Static entry point for component wiring. It forwards the providers to the constructor in the
  // same order and resolves none of them.
  public static VendorHomeViewModel_Factory create(
      Provider<VendorDetailsRepository> detailsRepositoryProvider,
      Provider<ShelfListRepository> shelfRepositoryProvider,
      Provider<ShelfDetailsRepository> shelfDetailsRepositoryProvider,
      Provider<VendorProductListRepository> vendorProductListRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<ShelfMapper> searchMapperProvider,
      Provider<ShelfDomainUIMapper> mapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider, Provider<EventHelper> eventHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new VendorHomeViewModel_Factory(detailsRepositoryProvider, shelfRepositoryProvider, shelfDetailsRepositoryProvider, vendorProductListRepositoryProvider, sharedStoryDataUseCaseProvider, searchedProductsResponseToUIMapperProvider, searchMapperProvider, mapperProvider, featureFlagHelperProvider, abTestingHelperProvider, eventHelperProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Builds the view model from ready values and injects no fields. A caller using it directly must
  // set the three NewBaseViewModel fields itself, as get() does.
  public static VendorHomeViewModel newInstance(VendorDetailsRepository detailsRepository,
      ShelfListRepository shelfRepository, ShelfDetailsRepository shelfDetailsRepository,
      VendorProductListRepository vendorProductListRepository, SharedStoryDataUseCase ssduc,
      SearchedProductsResponseToUIMapper searchedProductsResponseToUIMapper,
      ShelfMapper searchMapper, ShelfDomainUIMapper shelfDomainUIMapper,
      FeatureFlagHelper featureFlagHelper, ABTestingHelper abTestingHelper, EventHelper eventHelper,
      StringUtils stringUtils) {
    return new VendorHomeViewModel(detailsRepository, shelfRepository, shelfDetailsRepository, vendorProductListRepository, ssduc, searchedProductsResponseToUIMapper, searchMapper, shelfDomainUIMapper, featureFlagHelper, abTestingHelper, eventHelper, stringUtils);
  }
}
