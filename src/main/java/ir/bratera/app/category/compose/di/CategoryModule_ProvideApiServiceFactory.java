/*
 * Supplies CategoryRemoteApiService: get() fetches a Retrofit from the stored provider and calls
 * provideApiService on CategoryModule's shared INSTANCE, returning the service only if it is
 * non-null. create() builds the factory around a Retrofit provider.
 */
package ir.bratera.app.category.compose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.category.compose.data.remote.CategoryRemoteApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CategoryModule_ProvideApiServiceFactory implements Factory<CategoryRemoteApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoryModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryRemoteApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static CategoryModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CategoryModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module throws a NullPointerException here through checkNotNullFromProvides.
   */
  public static CategoryRemoteApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideApiService(retrofit));
  }
}
