/*
 * Builds ShelfListDataSource objects for Dagger. get reads a ShelfEndPoint from the provider given
 * at construction and passes it to the data source constructor through newInstance.
 */
package ir.bratera.app.shelf.shelf_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.shelf.endpoint.ShelfEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfListDataSource_Factory implements Factory<ShelfListDataSource> {
  private final Provider<ShelfEndPoint> endPointProvider;

  public ShelfListDataSource_Factory(Provider<ShelfEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfListDataSource get() {
    // There is no caching here, so each get call makes a fresh data source.
    return newInstance(endPointProvider.get());
  }

  public static ShelfListDataSource_Factory create(Provider<ShelfEndPoint> endPointProvider) {
    return new ShelfListDataSource_Factory(endPointProvider);
  }

  public static ShelfListDataSource newInstance(ShelfEndPoint endPoint) {
    return new ShelfListDataSource(endPoint);
  }
}
