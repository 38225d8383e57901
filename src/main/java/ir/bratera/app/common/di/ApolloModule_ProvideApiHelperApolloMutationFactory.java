/*
 * Supplies the ApiHelperApolloMutation interface for Dagger by taking an
 * ApiHelperApolloMutationImpl from its provider and passing it to
 * ApolloModule.provideApiHelperApolloMutation, which returns the interface binding. The result
 * goes through checkNotNullFromProvides, so a null from the module method fails at injection time
 * instead of reaching consumers.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.common.data.api.apollo.mutation.ApiHelperApolloMutation;
import ir.bratera.app.common.data.api.apollo.mutation.ApiHelperApolloMutationImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ApolloModule_ProvideApiHelperApolloMutationFactory implements Factory<ApiHelperApolloMutation> {
  private final Provider<ApiHelperApolloMutationImpl> apiHelperApolloMutationProvider;

  public ApolloModule_ProvideApiHelperApolloMutationFactory(
      Provider<ApiHelperApolloMutationImpl> apiHelperApolloMutationProvider) {
    this.apiHelperApolloMutationProvider = apiHelperApolloMutationProvider;
  }

  @Override
  public ApiHelperApolloMutation get() {
    return provideApiHelperApolloMutation(apiHelperApolloMutationProvider.get());
  }

  public static ApolloModule_ProvideApiHelperApolloMutationFactory create(
      Provider<ApiHelperApolloMutationImpl> apiHelperApolloMutationProvider) {
    return new ApolloModule_ProvideApiHelperApolloMutationFactory(apiHelperApolloMutationProvider);
  }

  public static ApiHelperApolloMutation provideApiHelperApolloMutation(
      ApiHelperApolloMutationImpl apiHelperApolloMutation) {
    // ApolloModule is reached through its INSTANCE field, so this is an instance call on a single
    // shared module object, repeated on every get.
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApiHelperApolloMutation(apiHelperApolloMutation));
  }
}
