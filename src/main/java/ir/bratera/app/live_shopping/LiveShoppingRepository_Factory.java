/*
 * Factory that builds LiveShoppingRepository from a LiveApiDataSource provider. get() resolves the
 * data source and passes it to newInstance, which can also be called directly with an existing
 * data source.
 */
package ir.bratera.app.live_shopping;

import com.bratera.app.api.live.source.LiveApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveShoppingRepository_Factory implements Factory<LiveShoppingRepository> {
  private final Provider<LiveApiDataSource> dataSourceProvider;

  public LiveShoppingRepository_Factory(Provider<LiveApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LiveShoppingRepository get() {
    // Builds a new repository on every call; the provider is queried each time, so the data source
    // instance follows that provider's own scoping.
    return newInstance(dataSourceProvider.get());
  }

  public static LiveShoppingRepository_Factory create(Provider<LiveApiDataSource> dataSourceProvider) {
    return new LiveShoppingRepository_Factory(dataSourceProvider);
  }

  public static LiveShoppingRepository newInstance(LiveApiDataSource dataSource) {
    return new LiveShoppingRepository(dataSource);
  }
}
