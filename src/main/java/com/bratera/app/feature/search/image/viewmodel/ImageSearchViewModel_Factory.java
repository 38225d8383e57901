/*
 * Builds ImageSearchViewModel instances for Dagger through constructor injection. The view model
 * takes ten dependencies: image search repository access, image compression and cropping by
 * bounds, event tracking, A/B testing, feature flags, the current user, view events, error mapping
 * and string utilities. The factory stores one Provider per dependency and resolves all ten on
 * each get call, passing them in order to newInstance. Unlike PhotoPickerViewModel_Factory, no
 * member injection follows, so every dependency arrives through the constructor.
 */
package com.bratera.app.feature.search.image.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.image.domain.CompressImageUseCase;
import com.bratera.app.feature.search.image.domain.CropImageByBoundsUseCase;
import com.bratera.app.feature.search.image.domain.ImageSearchRepository;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageSearchViewModel_Factory implements Factory<ImageSearchViewModel> {
  /**
   * Holding providers instead of values means each get resolves them again. Whether a call
   * produces shared or new objects is decided by the scope of each binding, not by this class.
   */
  private final Provider<ImageSearchRepository> imageSearchRepositoryProvider;

  private final Provider<CompressImageUseCase> compressImageUseCaseProvider;

  private final Provider<CropImageByBoundsUseCase> cropImageByBoundsUseCaseProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * All ten parameter types differ, so a misordered argument here, in create or in newInstance
   * fails to compile instead of wiring the wrong dependency.
   */
  public ImageSearchViewModel_Factory(
      Provider<ImageSearchRepository> imageSearchRepositoryProvider,
      Provider<CompressImageUseCase> compressImageUseCaseProvider,
      Provider<CropImageByBoundsUseCase> cropImageByBoundsUseCaseProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    this.imageSearchRepositoryProvider = imageSearchRepositoryProvider;
    this.compressImageUseCaseProvider = compressImageUseCaseProvider;
    this.cropImageByBoundsUseCaseProvider = cropImageByBoundsUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public ImageSearchViewModel get() {
    // Java evaluates these arguments left to right, starting with the repository and ending with
    // string utilities. If any provider throws, construction stops before the later providers are
    // called and no view model is returned.
    return newInstance(imageSearchRepositoryProvider.get(), compressImageUseCaseProvider.get(), cropImageByBoundsUseCaseProvider.get(), eventHelperProvider.get(), abTestingHelperProvider.get(), featureFlagHelperProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get(), stringUtilsProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; it adds no validation or caching.
   */
  public static ImageSearchViewModel_Factory create(
      Provider<ImageSearchRepository> imageSearchRepositoryProvider,
      Provider<CompressImageUseCase> compressImageUseCaseProvider,
      Provider<CropImageByBoundsUseCase> cropImageByBoundsUseCaseProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    return new ImageSearchViewModel_Factory(imageSearchRepositoryProvider, compressImageUseCaseProvider, cropImageByBoundsUseCaseProvider, eventHelperProvider, abTestingHelperProvider, featureFlagHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider, stringUtilsProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers entirely. The
   * argument order matches the ImageSearchViewModel constructor one to one, so a change to that
   * constructor's signature has to be mirrored here, in get and in create.
   */
  public static ImageSearchViewModel newInstance(ImageSearchRepository imageSearchRepository,
      CompressImageUseCase compressImageUseCase,
      CropImageByBoundsUseCase cropImageByBoundsUseCase, EventHelper eventHelper,
      ABTestingHelper abTestingHelper, FeatureFlagHelper featureFlagHelper,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper, StringUtils stringUtils) {
    return new ImageSearchViewModel(imageSearchRepository, compressImageUseCase, cropImageByBoundsUseCase, eventHelper, abTestingHelper, featureFlagHelper, currentUserManager, viewEventManager, viewErrorMapper, stringUtils);
  }
}
