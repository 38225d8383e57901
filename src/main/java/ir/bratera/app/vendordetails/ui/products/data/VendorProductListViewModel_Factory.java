/*
 * Produces VendorProductListViewModel instances in two phases: constructor injection of six
 * dependencies, then field injection of three values declared on the shared base view model. get
 * resolves all nine providers on each call and builds the object through newInstance. It then
 * writes the user manager, view-event manager and error mapper through
 * NewBaseViewModel_MembersInjector before returning it. Because those base fields are set only
 * after construction, the view model's constructor cannot rely on them. create and the constructor
 * just keep the providers, so no dependency is resolved until get runs.
 */
package ir.bratera.app.vendordetails.ui.products.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VendorProductListViewModel_Factory implements Factory<VendorProductListViewModel> {
  /**
   * The first six providers feed constructor arguments, in the order they are declared here.
   */
  private final Provider<VendorProductListRepository> repositoryProvider;

  private final Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * The last three providers feed fields of the base view model rather than constructor
   * parameters.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Providers are stored unchanged, so a null provider would only surface as a
   * NullPointerException when get calls it.
   */
  public VendorProductListViewModel_Factory(Provider<VendorProductListRepository> repositoryProvider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider, Provider<EventHelper> eventHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchedProductsResponseToUIMapperProvider = searchedProductsResponseToUIMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public VendorProductListViewModel get() {
    // Construction comes first, so the object exists before its inherited fields can be assigned.
    VendorProductListViewModel instance = newInstance(repositoryProvider.get(), searchedProductsResponseToUIMapperProvider.get(), featureFlagHelperProvider.get(), abTestingHelperProvider.get(), eventHelperProvider.get(), stringUtilsProvider.get());
    // All three base fields are written before the instance leaves get, so a caller of get
    // receives a fully populated object.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static VendorProductListViewModel_Factory create(
      Provider<VendorProductListRepository> repositoryProvider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider, Provider<EventHelper> eventHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Each call returns a new factory that holds the given providers.
    return new VendorProductListViewModel_Factory(repositoryProvider, searchedProductsResponseToUIMapperProvider, featureFlagHelperProvider, abTestingHelperProvider, eventHelperProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static VendorProductListViewModel newInstance(VendorProductListRepository repository,
      SearchedProductsResponseToUIMapper searchedProductsResponseToUIMapper,
      FeatureFlagHelper featureFlagHelper, ABTestingHelper abTestingHelper,
      EventHelper eventHelper, StringUtils stringUtils) {
    // This is plain construction with no field injection, so a caller using newInstance directly
    // must set the three base fields itself, as get does.
    return new VendorProductListViewModel(repository, searchedProductsResponseToUIMapper, featureFlagHelper, abTestingHelper, eventHelper, stringUtils);
  }
}
