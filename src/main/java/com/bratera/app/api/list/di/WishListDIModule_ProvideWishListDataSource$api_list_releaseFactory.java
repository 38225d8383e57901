/*
 * Supplies the WishListDataSource binding for Dagger. get takes a WishListDataSourceImpl from its
 * provider and passes it through the module's provide method, whose result is typed as the
 * interface. A static method does the call and rejects a null result, so it can also be used
 * without a factory. The Reusable scope is recorded only as metadata. The factory holds no built
 * data source between calls.
 */
package com.bratera.app.api.list.di;

import com.bratera.app.api.list.source.WishListDataSource;
import com.bratera.app.api.list.source.WishListDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class WishListDIModule_ProvideWishListDataSource$api_list_releaseFactory implements Factory<WishListDataSource> {
  private final WishListDIModule module;

  // Source of the implementation handed to the module. It is asked once per get call, and that
  // builds the implementation's own dependencies before the module method runs.
  private final Provider<WishListDataSourceImpl> datasourceImplProvider;

  public WishListDIModule_ProvideWishListDataSource$api_list_releaseFactory(
      WishListDIModule module, Provider<WishListDataSourceImpl> datasourceImplProvider) {
    this.module = module;
    this.datasourceImplProvider = datasourceImplProvider;
  }

  @Override
  public WishListDataSource get() {
    // Fetching happens here rather than in the constructor or create, so building this factory
    // triggers no construction of the implementation.
    return provideWishListDataSource$api_list_release(module, datasourceImplProvider.get());
  }

  public static WishListDIModule_ProvideWishListDataSource$api_list_releaseFactory create(
      WishListDIModule module, Provider<WishListDataSourceImpl> datasourceImplProvider) {
    return new WishListDIModule_ProvideWishListDataSource$api_list_releaseFactory(module, datasourceImplProvider);
  }

  public static WishListDataSource provideWishListDataSource$api_list_release(
      WishListDIModule instance, WishListDataSourceImpl datasourceImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null data source never leaves get.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListDataSource$api_list_release(datasourceImpl));
  }
}
