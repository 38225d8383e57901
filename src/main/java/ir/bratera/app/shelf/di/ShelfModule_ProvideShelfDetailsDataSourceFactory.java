/*
 * Produces a ShelfDetailsDataSource from a ShelfEndPoint through the provideShelfDetailsDataSource
 * method of the ShelfModule singleton. get asks the endpoint provider for an endpoint on each call
 * and forwards it to the static method, which can also be called directly. A null result from the
 * module throws a NullPointerException instead of being returned.
 */
package ir.bratera.app.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.shelf.endpoint.ShelfEndPoint;
import ir.bratera.app.shelf.shelf_details.data.ShelfDetailsDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfModule_ProvideShelfDetailsDataSourceFactory implements Factory<ShelfDetailsDataSource> {
  private final Provider<ShelfEndPoint> endpointProvider;

  public ShelfModule_ProvideShelfDetailsDataSourceFactory(Provider<ShelfEndPoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ShelfDetailsDataSource get() {
    return provideShelfDetailsDataSource(endpointProvider.get());
  }

  public static ShelfModule_ProvideShelfDetailsDataSourceFactory create(
      Provider<ShelfEndPoint> endpointProvider) {
    return new ShelfModule_ProvideShelfDetailsDataSourceFactory(endpointProvider);
  }

  public static ShelfDetailsDataSource provideShelfDetailsDataSource(ShelfEndPoint endpoint) {
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideShelfDetailsDataSource(endpoint));
  }
}
