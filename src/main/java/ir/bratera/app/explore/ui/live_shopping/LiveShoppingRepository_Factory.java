/*
 * Builds a LiveShoppingRepository from a LiveApiDataSource. get asks dataSourceProvider for a
 * value on each call and passes it to newInstance, so every call yields a new repository.
 * newInstance also lets a caller supply the data source directly.
 */
package ir.bratera.app.explore.ui.live_shopping;

import com.bratera.app.api.live.source.LiveApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveShoppingRepository_Factory implements Factory<LiveShoppingRepository> {
  private final Provider<LiveApiDataSource> dataSourceProvider;

  public LiveShoppingRepository_Factory(Provider<LiveApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LiveShoppingRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Keeps no cache; each call wraps the given provider in a new factory.
   */
  public static LiveShoppingRepository_Factory create(
      Provider<LiveApiDataSource> dataSourceProvider) {
    return new LiveShoppingRepository_Factory(dataSourceProvider);
  }

  public static LiveShoppingRepository newInstance(LiveApiDataSource dataSource) {
    return new LiveShoppingRepository(dataSource);
  }
}
