// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.discovery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.discovery.data.source.DiscoveryRemoteDataSourceImpl;
import ir.bratera.app.discovery.data.source.DiscoveryRemoteDatasource;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class DiscoveryModule_ProvideDataSourceFactory implements Factory<DiscoveryRemoteDatasource> {
  private final Provider<DiscoveryRemoteDataSourceImpl> apiHelperProvider;

  public DiscoveryModule_ProvideDataSourceFactory(
      Provider<DiscoveryRemoteDataSourceImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DiscoveryRemoteDatasource get() {
    return provideDataSource(apiHelperProvider.get());
  }

  public static DiscoveryModule_ProvideDataSourceFactory create(
      Provider<DiscoveryRemoteDataSourceImpl> apiHelperProvider) {
    return new DiscoveryModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static DiscoveryRemoteDatasource provideDataSource(
      DiscoveryRemoteDataSourceImpl apiHelper) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideDataSource(apiHelper));
  }
}
