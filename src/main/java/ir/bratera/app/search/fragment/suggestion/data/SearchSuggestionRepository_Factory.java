/*
 * Dagger factory that builds a SearchSuggestionRepository from an ApiHelper. Each get call takes
 * an ApiHelper from the provider and passes it to newInstance, which calls the constructor. create
 * only wraps the provider, so a component can hold one factory and call it repeatedly.
 */
package ir.bratera.app.search.fragment.suggestion.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSuggestionRepository_Factory implements Factory<SearchSuggestionRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public SearchSuggestionRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SearchSuggestionRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static SearchSuggestionRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new SearchSuggestionRepository_Factory(apiHelperProvider);
  }

  public static SearchSuggestionRepository newInstance(ApiHelper apiHelper) {
    return new SearchSuggestionRepository(apiHelper);
  }
}
