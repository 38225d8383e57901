/*
 * Dagger factory that supplies the StoryRepository interface by routing a StoryRepositoryImpl
 * through provideRepository on StoryModule's single INSTANCE.
 */
package ir.bratera.app.realstory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.realstory.data.repository.StoryRepositoryImpl;
import ir.bratera.app.realstory.domain.repository.StoryRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryModule_ProvideRepositoryFactory implements Factory<StoryRepository> {
  private final Provider<StoryRepositoryImpl> storyRepositoryImplProvider;

  public StoryModule_ProvideRepositoryFactory(
      Provider<StoryRepositoryImpl> storyRepositoryImplProvider) {
    this.storyRepositoryImplProvider = storyRepositoryImplProvider;
  }

  @Override
  public StoryRepository get() {
    // The implementation comes from its own provider, then the module converts it to the interface
    // type.
    return provideRepository(storyRepositoryImplProvider.get());
  }

  public static StoryModule_ProvideRepositoryFactory create(
      Provider<StoryRepositoryImpl> storyRepositoryImplProvider) {
    return new StoryModule_ProvideRepositoryFactory(storyRepositoryImplProvider);
  }

  public static StoryRepository provideRepository(StoryRepositoryImpl storyRepositoryImpl) {
    // Fails on a null return from the module, surfacing a broken binding when the repository is
    // requested.
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideRepository(storyRepositoryImpl));
  }
}
