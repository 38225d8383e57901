/*
 * Dagger factory that builds CreditApolloService from a mutation helper and a query helper, each
 * taken from its own Provider when get is called.
 */
package ir.bratera.app.credit.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.apollo.mutation.ApiHelperApolloMutation;
import ir.bratera.app.common.data.api.apollo.query.ApiHelperApolloQuery;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditApolloService_Factory implements Factory<CreditApolloService> {
  private final Provider<ApiHelperApolloMutation> apolloMutationProvider;

  private final Provider<ApiHelperApolloQuery> apiHelperApolloQueryProvider;

  public CreditApolloService_Factory(Provider<ApiHelperApolloMutation> apolloMutationProvider,
      Provider<ApiHelperApolloQuery> apiHelperApolloQueryProvider) {
    this.apolloMutationProvider = apolloMutationProvider;
    this.apiHelperApolloQueryProvider = apiHelperApolloQueryProvider;
  }

  @Override
  public CreditApolloService get() {
    // Resolves both providers on every call and builds a new service each time; any scoping is
    // handled outside this factory.
    return newInstance(apolloMutationProvider.get(), apiHelperApolloQueryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static CreditApolloService_Factory create(
      Provider<ApiHelperApolloMutation> apolloMutationProvider,
      Provider<ApiHelperApolloQuery> apiHelperApolloQueryProvider) {
    return new CreditApolloService_Factory(apolloMutationProvider, apiHelperApolloQueryProvider);
  }

  /**
   * Direct constructor call for callers that already hold both helpers.
   */
  public static CreditApolloService newInstance(ApiHelperApolloMutation apolloMutation,
      ApiHelperApolloQuery apiHelperApolloQuery) {
    return new CreditApolloService(apolloMutation, apiHelperApolloQuery);
  }
}
