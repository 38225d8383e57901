// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.discovery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.discovery.data.remote.DiscoveryApiService;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryModule_ProvideApiServiceFactory implements Factory<DiscoveryApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static DiscoveryModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static DiscoveryApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideApiService(retrofit));
  }
}
