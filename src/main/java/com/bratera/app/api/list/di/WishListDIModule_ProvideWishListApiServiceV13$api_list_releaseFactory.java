/*
 * Supplies a WishListApiV13Service for Dagger by passing a Retrofit from its provider into the
 * module's provide method and rejecting a null result. The static provide method does the work;
 * get only fetches Retrofit and calls it with the stored module. The Reusable scope is recorded as
 * annotation metadata. This class itself holds no built service.
 */
package com.bratera.app.api.list.di;

import com.bratera.app.api.list.v1_3.service.WishListApiV13Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WishListDIModule_ProvideWishListApiServiceV13$api_list_releaseFactory implements Factory<WishListApiV13Service> {
  private final WishListDIModule module;

  // Asked for a Retrofit on every get call, and never earlier.
  private final Provider<Retrofit> retrofitProvider;

  public WishListDIModule_ProvideWishListApiServiceV13$api_list_releaseFactory(
      WishListDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListApiV13Service get() {
    // Retrofit is obtained before the module method runs, so any failure in building Retrofit
    // surfaces here before any service is made.
    return provideWishListApiServiceV13$api_list_release(module, retrofitProvider.get());
  }

  public static WishListDIModule_ProvideWishListApiServiceV13$api_list_releaseFactory create(
      WishListDIModule module, Provider<Retrofit> retrofitProvider) {
    return new WishListDIModule_ProvideWishListApiServiceV13$api_list_releaseFactory(module, retrofitProvider);
  }

  public static WishListApiV13Service provideWishListApiServiceV13$api_list_release(
      WishListDIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListApiServiceV13$api_list_release(retrofit));
  }
}
