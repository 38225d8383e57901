/*
 * Produces a ShelfListDataSource from a ShelfEndPoint through the provideShelfListDataSource
 * method of the ShelfModule singleton, in the same way as the details data source factory. get
 * fetches an endpoint from the provider on every call. provideShelfListDataSource performs the
 * conversion alone and throws a NullPointerException if the module method returns null.
 */
package ir.bratera.app.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.shelf.endpoint.ShelfEndPoint;
import ir.bratera.app.shelf.shelf_list.data.ShelfListDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfModule_ProvideShelfListDataSourceFactory implements Factory<ShelfListDataSource> {
  private final Provider<ShelfEndPoint> endpointProvider;

  public ShelfModule_ProvideShelfListDataSourceFactory(Provider<ShelfEndPoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ShelfListDataSource get() {
    return provideShelfListDataSource(endpointProvider.get());
  }

  public static ShelfModule_ProvideShelfListDataSourceFactory create(
      Provider<ShelfEndPoint> endpointProvider) {
    return new ShelfModule_ProvideShelfListDataSourceFactory(endpointProvider);
  }

  public static ShelfListDataSource provideShelfListDataSource(ShelfEndPoint endpoint) {
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideShelfListDataSource(endpoint));
  }
}
