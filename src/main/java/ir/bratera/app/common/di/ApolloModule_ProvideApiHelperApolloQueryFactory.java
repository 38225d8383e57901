/*
 * Supplies the ApiHelperApolloQuery interface for Dagger: get reads an ApiHelperApolloQueryImpl
 * from its provider, and the static method forwards it to
 * ApolloModule.provideApiHelperApolloQuery. The null check rejects a null result from the module
 * method at injection time rather than letting it reach code that depends on the query helper.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.common.data.api.apollo.query.ApiHelperApolloQuery;
import ir.bratera.app.common.data.api.apollo.query.ApiHelperApolloQueryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ApolloModule_ProvideApiHelperApolloQueryFactory implements Factory<ApiHelperApolloQuery> {
  private final Provider<ApiHelperApolloQueryImpl> apiHelperApolloQueryProvider;

  public ApolloModule_ProvideApiHelperApolloQueryFactory(
      Provider<ApiHelperApolloQueryImpl> apiHelperApolloQueryProvider) {
    this.apiHelperApolloQueryProvider = apiHelperApolloQueryProvider;
  }

  @Override
  public ApiHelperApolloQuery get() {
    return provideApiHelperApolloQuery(apiHelperApolloQueryProvider.get());
  }

  public static ApolloModule_ProvideApiHelperApolloQueryFactory create(
      Provider<ApiHelperApolloQueryImpl> apiHelperApolloQueryProvider) {
    return new ApolloModule_ProvideApiHelperApolloQueryFactory(apiHelperApolloQueryProvider);
  }

  public static ApiHelperApolloQuery provideApiHelperApolloQuery(
      ApiHelperApolloQueryImpl apiHelperApolloQuery) {
    // The module is used through its shared INSTANCE, and the module method runs again on each
    // call.
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApiHelperApolloQuery(apiHelperApolloQuery));
  }
}
