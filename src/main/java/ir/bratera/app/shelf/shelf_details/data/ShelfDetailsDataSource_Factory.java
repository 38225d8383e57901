/*
 * Builds ShelfDetailsDataSource objects for Dagger. get pulls a ShelfEndPoint from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package ir.bratera.app.shelf.shelf_details.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.shelf.endpoint.ShelfEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfDetailsDataSource_Factory implements Factory<ShelfDetailsDataSource> {
  private final Provider<ShelfEndPoint> endPointProvider;

  public ShelfDetailsDataSource_Factory(Provider<ShelfEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfDetailsDataSource get() {
    // The provider is asked again on every call, so each get returns a new data source. Whether
    // the endpoint is shared depends on how that provider is scoped.
    return newInstance(endPointProvider.get());
  }

  public static ShelfDetailsDataSource_Factory create(Provider<ShelfEndPoint> endPointProvider) {
    return new ShelfDetailsDataSource_Factory(endPointProvider);
  }

  public static ShelfDetailsDataSource newInstance(ShelfEndPoint endPoint) {
    return new ShelfDetailsDataSource(endPoint);
  }
}
