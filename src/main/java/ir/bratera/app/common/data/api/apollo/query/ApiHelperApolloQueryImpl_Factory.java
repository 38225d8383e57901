/*
 * Builds ApiHelperApolloQueryImpl objects for Dagger: get takes an ApolloClient from the stored
 * provider and passes it through newInstance to the constructor, so every get call returns a new
 * query helper around that client.
 */
package ir.bratera.app.common.data.api.apollo.query;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiHelperApolloQueryImpl_Factory implements Factory<ApiHelperApolloQueryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApiHelperApolloQueryImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApiHelperApolloQueryImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ApiHelperApolloQueryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ApiHelperApolloQueryImpl_Factory(apolloClientProvider);
  }

  /**
   * Static route for callers that already hold an ApolloClient.
   */
  public static ApiHelperApolloQueryImpl newInstance(ApolloClient apolloClient) {
    return new ApiHelperApolloQueryImpl(apolloClient);
  }
}
