/*
 * Supplies the IntheeyeApiDataSource binding for Dagger by passing an IntheeyeApiDataSourceImpl
 * from its provider through the module's provide method. get fetches the implementation and hands
 * it, with the stored module, to the static method. That method calls the module and rejects a
 * null result. The Singleton scope appears only as annotation metadata. The factory itself holds
 * just the module and the provider and keeps no built data source between calls.
 */
package com.bratera.app.api.intheeye.di;

import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource;
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntheeyeApiDIModule_ProvideIntheeyeApiDataSource$api_intheeye_releaseFactory implements Factory<IntheeyeApiDataSource> {
  // This module object does the actual mapping. The static method dereferences it, so it must be
  // non-null by the time get runs.
  private final IntheeyeApiDIModule module;

  private final Provider<IntheeyeApiDataSourceImpl> dataSourceImplProvider;

  public IntheeyeApiDIModule_ProvideIntheeyeApiDataSource$api_intheeye_releaseFactory(
      IntheeyeApiDIModule module, Provider<IntheeyeApiDataSourceImpl> dataSourceImplProvider) {
    this.module = module;
    this.dataSourceImplProvider = dataSourceImplProvider;
  }

  @Override
  public IntheeyeApiDataSource get() {
    // The implementation is fetched first, so it and its own dependencies are built before the
    // module method runs.
    return provideIntheeyeApiDataSource$api_intheeye_release(module, dataSourceImplProvider.get());
  }

  public static IntheeyeApiDIModule_ProvideIntheeyeApiDataSource$api_intheeye_releaseFactory create(
      IntheeyeApiDIModule module, Provider<IntheeyeApiDataSourceImpl> dataSourceImplProvider) {
    return new IntheeyeApiDIModule_ProvideIntheeyeApiDataSource$api_intheeye_releaseFactory(module, dataSourceImplProvider);
  }

  public static IntheeyeApiDataSource provideIntheeyeApiDataSource$api_intheeye_release(
      IntheeyeApiDIModule instance, IntheeyeApiDataSourceImpl dataSourceImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands back a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideIntheeyeApiDataSource$api_intheeye_release(dataSourceImpl));
  }
}
