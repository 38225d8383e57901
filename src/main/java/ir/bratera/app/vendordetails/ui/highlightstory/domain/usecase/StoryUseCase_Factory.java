/*
 * Builds StoryUseCase for Dagger from three providers: a StoryRepository, a StoryMapper and a
 * FeatureFlagHelper. create wraps the providers in a new factory, and each get call resolves all
 * three and passes them to newInstance, which calls the StoryUseCase constructor. The factory
 * keeps no instance of its own, so whether get returns fresh dependencies depends entirely on the
 * providers passed in.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.domain.usecase;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper.StoryMapper;
import ir.bratera.app.vendordetails.ui.highlightstory.repository.StoryRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryUseCase_Factory implements Factory<StoryUseCase> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public StoryUseCase_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public StoryUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked first; an
    // exception from any provider stops construction before the use case exists.
    return newInstance(storyRepositoryProvider.get(), storyMapperProvider.get(), featureFlagHelperProvider.get());
  }

  public static StoryUseCase_Factory create(Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new StoryUseCase_Factory(storyRepositoryProvider, storyMapperProvider, featureFlagHelperProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static StoryUseCase newInstance(StoryRepository storyRepository, StoryMapper storyMapper,
      FeatureFlagHelper featureFlagHelper) {
    return new StoryUseCase(storyRepository, storyMapper, featureFlagHelper);
  }
}
