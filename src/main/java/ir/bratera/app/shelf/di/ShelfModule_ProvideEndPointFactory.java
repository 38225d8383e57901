/*
 * Creates the ShelfEndPoint by passing a Retrofit, taken from the stored provider on every get, to
 * the provideEndPoint method of the ShelfModule singleton. The result is null-checked before it is
 * returned. The shelf data-source factories take a ShelfEndPoint as their input.
 */
package ir.bratera.app.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.shelf.endpoint.ShelfEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ShelfModule_ProvideEndPointFactory implements Factory<ShelfEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ShelfModule_ProvideEndPointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShelfEndPoint get() {
    return provideEndPoint(retrofitProvider.get());
  }

  public static ShelfModule_ProvideEndPointFactory create(Provider<Retrofit> retrofitProvider) {
    return new ShelfModule_ProvideEndPointFactory(retrofitProvider);
  }

  public static ShelfEndPoint provideEndPoint(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideEndPoint(retrofit));
  }
}
