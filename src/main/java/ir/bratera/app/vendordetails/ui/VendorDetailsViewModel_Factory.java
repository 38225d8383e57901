/*
 * Creates VendorDetailsViewModel instances from six dependencies: the vendor-details repository,
 * the shared story-data use case, the event, feature-flag and A/B-testing helpers, and the string
 * utilities. get resolves each provider in constructor order and calls newInstance, which invokes
 * the view model's constructor directly. The empty ScopeMetadata marks the binding as unscoped,
 * and the factory keeps no instance, so each get call returns a new view model. Keeping one view
 * model across configuration changes is left to the Hilt view-model support that the companion
 * modules register with.
 */
package ir.bratera.app.vendordetails.ui;

import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.data.VendorDetailsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VendorDetailsViewModel_Factory implements Factory<VendorDetailsViewModel> {
  private final Provider<VendorDetailsRepository> repositoryProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public VendorDetailsViewModel_Factory(Provider<VendorDetailsRepository> repositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public VendorDetailsViewModel get() {
    // All six providers are resolved on every call, so each view model may receive new dependency
    // objects unless the bindings behind them are scoped.
    return newInstance(repositoryProvider.get(), sharedStoryDataUseCaseProvider.get(), eventHelperProvider.get(), featureFlagHelperProvider.get(), abTestingHelperProvider.get(), stringUtilsProvider.get());
  }

  /**
   * Wraps the given providers in a new factory; nothing is resolved until get is called.
   */
  public static VendorDetailsViewModel_Factory create(
      Provider<VendorDetailsRepository> repositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new VendorDetailsViewModel_Factory(repositoryProvider, sharedStoryDataUseCaseProvider, eventHelperProvider, featureFlagHelperProvider, abTestingHelperProvider, stringUtilsProvider);
  }

  /**
   * Forwards already-resolved values straight to the constructor; unlike the module-backed
   * factories there is no null check, because a constructor call cannot yield null.
   */
  public static VendorDetailsViewModel newInstance(VendorDetailsRepository repository,
      SharedStoryDataUseCase sharedStoryDataUseCase, EventHelper eventHelper,
      FeatureFlagHelper featureFlagHelper, ABTestingHelper abTestingHelper,
      StringUtils stringUtils) {
    return new VendorDetailsViewModel(repository, sharedStoryDataUseCase, eventHelper, featureFlagHelper, abTestingHelper, stringUtils);
  }
}
