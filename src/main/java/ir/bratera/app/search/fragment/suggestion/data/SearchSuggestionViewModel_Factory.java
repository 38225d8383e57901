/*
 * Dagger factory that builds a SearchSuggestionViewModel from a SearchSuggestionRepository. get
 * fetches a repository from the provider and passes it to newInstance, which calls the
 * constructor.
 */
package ir.bratera.app.search.fragment.suggestion.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider;

  public SearchSuggestionViewModel_Factory(
          Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider) {
    this.searchSuggestionRepositoryProvider = searchSuggestionRepositoryProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Each call asks the provider again, so whether view models share a repository depends on how
    // that provider is scoped, not on this factory.
    return newInstance(searchSuggestionRepositoryProvider.get());
  }

  public static SearchSuggestionViewModel_Factory create(
          Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider) {
    return new SearchSuggestionViewModel_Factory(searchSuggestionRepositoryProvider);
  }

  public static SearchSuggestionViewModel newInstance(
          SearchSuggestionRepository searchSuggestionRepository) {
    return new SearchSuggestionViewModel(searchSuggestionRepository);
  }
}
