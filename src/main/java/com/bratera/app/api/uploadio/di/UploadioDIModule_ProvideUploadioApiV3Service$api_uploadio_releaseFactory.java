/*
 * Supplies UploadioApiV3Service for Dagger by passing a Retrofit instance to UploadioDIModule's
 * provide method. The factory keeps the module and a Retrofit provider. get pulls a Retrofit and
 * delegates to the static method, which rejects a null result. The metadata declares the
 * dagger.Reusable scope and names NoCallTimeout as a qualifier.
 */
package com.bratera.app.api.uploadio.di;

import com.bratera.app.api.uploadio.v3.service.UploadioApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.bratera.app.network.di.NoCallTimeout")
@DaggerGenerated
public final class UploadioDIModule_ProvideUploadioApiV3Service$api_uploadio_releaseFactory implements Factory<UploadioApiV3Service> {
  private final UploadioDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadioDIModule_ProvideUploadioApiV3Service$api_uploadio_releaseFactory(
      UploadioDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadioApiV3Service get() {
    // A Retrofit is requested on every get. Whether the same service object comes back later is up
    // to the component, since Reusable allows caching but does not require it.
    return provideUploadioApiV3Service$api_uploadio_release(module, retrofitProvider.get());
  }

  public static UploadioDIModule_ProvideUploadioApiV3Service$api_uploadio_releaseFactory create(
      UploadioDIModule module, Provider<Retrofit> retrofitProvider) {
    return new UploadioDIModule_ProvideUploadioApiV3Service$api_uploadio_releaseFactory(module, retrofitProvider);
  }

  public static UploadioApiV3Service provideUploadioApiV3Service$api_uploadio_release(
      UploadioDIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here instead of at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadioApiV3Service$api_uploadio_release(retrofit));
  }
}
