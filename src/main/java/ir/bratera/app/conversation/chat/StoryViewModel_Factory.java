/*
 * Creates StoryViewModel objects for Dagger by taking a StoryRepository from its provider and
 * passing it to the constructor. create wraps a provider in a new factory. newInstance builds the
 * view model directly from a repository already in hand.
 */
package ir.bratera.app.conversation.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public StoryViewModel_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // Each call queries the repository provider and builds a new view model.
    return newInstance(storyRepositoryProvider.get());
  }

  public static StoryViewModel_Factory create(
      Provider<StoryRepository> storyRepositoryProvider) {
    return new StoryViewModel_Factory(storyRepositoryProvider);
  }

  public static StoryViewModel newInstance(StoryRepository storyRepository) {
    return new StoryViewModel(storyRepository);
  }
}
