/*
 * Creates PeopleSuggestionRepository objects for Dagger. The factory keeps a Provider of
 * ApiHelper, and each get() asks that provider for a helper and passes it to newInstance, which
 * calls the repository constructor. create() only wraps the provider, so no helper is resolved
 * until get() runs.
 */
package ir.bratera.app.feed.adapter.follow.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class PeopleSuggestionRepository_Factory implements Factory<PeopleSuggestionRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public PeopleSuggestionRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PeopleSuggestionRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static PeopleSuggestionRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new PeopleSuggestionRepository_Factory(apiHelperProvider);
  }

  public static PeopleSuggestionRepository newInstance(ApiHelper apiHelper) {
    return new PeopleSuggestionRepository(apiHelper);
  }
}
