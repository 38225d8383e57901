/*
 * Builds ApiHelperApolloMutationImpl objects for Dagger: get pulls an ApolloClient from the stored
 * provider and passes it to the constructor through newInstance, so every get call creates a new
 * helper around the supplied client.
 */
package ir.bratera.app.common.data.api.apollo.mutation;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiHelperApolloMutationImpl_Factory implements Factory<ApiHelperApolloMutationImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApiHelperApolloMutationImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApiHelperApolloMutationImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ApiHelperApolloMutationImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ApiHelperApolloMutationImpl_Factory(apolloClientProvider);
  }

  /**
   * Static route for callers that already have an ApolloClient.
   */
  public static ApiHelperApolloMutationImpl newInstance(ApolloClient apolloClient) {
    return new ApiHelperApolloMutationImpl(apolloClient);
  }
}
