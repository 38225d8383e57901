/*
 * Builds StoryViewModel for Dagger from one StoryUseCase provider: get resolves the provider and
 * calls newInstance, which runs the constructor. Unlike StoriesViewModel_Factory, it performs no
 * member injection afterwards, so the view model receives only the use case from this factory.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.highlightstory.domain.usecase.StoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<StoryUseCase> storyUseCaseProvider;

  public StoryViewModel_Factory(Provider<StoryUseCase> storyUseCaseProvider) {
    this.storyUseCaseProvider = storyUseCaseProvider;
  }

  @Override
  public StoryViewModel get() {
    return newInstance(storyUseCaseProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<StoryUseCase> storyUseCaseProvider) {
    return new StoryViewModel_Factory(storyUseCaseProvider);
  }

  /**
   * Static path for callers already holding a use case.
   */
  public static StoryViewModel newInstance(StoryUseCase storyUseCase) {
    return new StoryViewModel(storyUseCase);
  }
}
