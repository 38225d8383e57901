/*
 * Hands out the ApolloClient by delegating to ApolloModule.provideApollo behind a null check.
 * Because the factory needs no dependencies, create returns one shared instance from
 * InstanceHolder.
 */
package ir.bratera.app.common.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApolloModule_ProvideApolloFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    // The factory is shared, but each get still invokes the module method.
    return provideApollo();
  }

  public static ApolloModule_ProvideApolloFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApollo() {
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApollo());
  }

  /**
   * Nested holder, so the shared factory is created the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ApolloModule_ProvideApolloFactory INSTANCE = new ApolloModule_ProvideApolloFactory();

    private InstanceHolder() {
    }
  }
}
