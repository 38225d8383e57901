/*
 * Creates PeopleSuggestionViewModel objects for Dagger from a Provider of
 * PeopleSuggestionRepository. get() resolves the provider and passes the repository to
 * newInstance, which calls the view model constructor, while create() only stores the provider.
 */
package ir.bratera.app.feed.adapter.follow.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PeopleSuggestionViewModel_Factory implements Factory<PeopleSuggestionViewModel> {
  private final Provider<PeopleSuggestionRepository> peopleSuggestionRepositoryProvider;

  public PeopleSuggestionViewModel_Factory(
      Provider<PeopleSuggestionRepository> peopleSuggestionRepositoryProvider) {
    this.peopleSuggestionRepositoryProvider = peopleSuggestionRepositoryProvider;
  }

  @Override
  public PeopleSuggestionViewModel get() {
    // A new view model is built on every get(), and whether the repository is shared between them
    // depends on how that provider is scoped.
    return newInstance(peopleSuggestionRepositoryProvider.get());
  }

  public static PeopleSuggestionViewModel_Factory create(
      Provider<PeopleSuggestionRepository> peopleSuggestionRepositoryProvider) {
    return new PeopleSuggestionViewModel_Factory(peopleSuggestionRepositoryProvider);
  }

  public static PeopleSuggestionViewModel newInstance(
      PeopleSuggestionRepository peopleSuggestionRepository) {
    return new PeopleSuggestionViewModel(peopleSuggestionRepository);
  }
}
