/*
 * Supplies the VendorDetailsEndpoint binding: get pulls a Retrofit from the injected provider and
 * passes it to the module's provideApiService, whose result must not be null. The class keeps no
 * instance of its own, so each get call builds a new endpoint, and any scoping recorded in the
 * scope annotation is applied around it rather than inside it.
 */
package ir.bratera.app.vendordetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.data.VendorDetailsEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class VendorDetailsModule_ProvideApiServiceFactory implements Factory<VendorDetailsEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public VendorDetailsModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorDetailsEndpoint get() {
    return provideApiService(retrofitProvider.get());
  }

  public static VendorDetailsModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VendorDetailsModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static VendorDetailsEndpoint provideApiService(Retrofit retrofit) {
    // Calls the module's singleton INSTANCE; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, since a non-nullable provider method may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(VendorDetailsModule.INSTANCE.provideApiService(retrofit));
  }
}
