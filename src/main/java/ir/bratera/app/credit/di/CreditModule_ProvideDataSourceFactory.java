// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.data.source.CreditRemoteDataSource;
import ir.bratera.app.credit.data.source.CreditRemoteDataSourceImp;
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
public final class CreditModule_ProvideDataSourceFactory implements Factory<CreditRemoteDataSource> {
  private final Provider<CreditRemoteDataSourceImp> apiHelperProvider;

  public CreditModule_ProvideDataSourceFactory(
      Provider<CreditRemoteDataSourceImp> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CreditRemoteDataSource get() {
    return provideDataSource(apiHelperProvider.get());
  }

  public static CreditModule_ProvideDataSourceFactory create(
      Provider<CreditRemoteDataSourceImp> apiHelperProvider) {
    return new CreditModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static CreditRemoteDataSource provideDataSource(CreditRemoteDataSourceImp apiHelper) {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideDataSource(apiHelper));
  }
}
