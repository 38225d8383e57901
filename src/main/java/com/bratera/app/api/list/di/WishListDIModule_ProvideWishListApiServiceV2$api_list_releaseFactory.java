/*
 * Supplies a WishListApiV2Service for Dagger. get takes a Retrofit from the stored provider and
 * passes it, with the module, to a static method. That method calls the module's provide method
 * and rejects a null result. The Reusable scope sits only in the annotation metadata. The class
 * keeps just the module and the provider, so each get repeats the whole path.
 */
package com.bratera.app.api.list.di;

import com.bratera.app.api.list.v2.service.WishListApiV2Service;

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
public final class WishListDIModule_ProvideWishListApiServiceV2$api_list_releaseFactory implements Factory<WishListApiV2Service> {
  private final WishListDIModule module;

  // Read on every get call. The factory never stores the Retrofit it receives.
  private final Provider<Retrofit> retrofitProvider;

  public WishListDIModule_ProvideWishListApiServiceV2$api_list_releaseFactory(
      WishListDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListApiV2Service get() {
    // The stored module is passed explicitly because the static method takes the module instance
    // as a parameter rather than using a field.
    return provideWishListApiServiceV2$api_list_release(module, retrofitProvider.get());
  }

  public static WishListDIModule_ProvideWishListApiServiceV2$api_list_releaseFactory create(
      WishListDIModule module, Provider<Retrofit> retrofitProvider) {
    return new WishListDIModule_ProvideWishListApiServiceV2$api_list_releaseFactory(module, retrofitProvider);
  }

  public static WishListApiV2Service provideWishListApiServiceV2$api_list_release(
      WishListDIModule instance, Retrofit retrofit) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListApiServiceV2$api_list_release(retrofit));
  }
}
