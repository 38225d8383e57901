// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.data.remote.CreditRetrofitService;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("ir.bratera.app.common.di.OldRetrofit")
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
public final class CreditModule_ProvideRetrofitServiceFactory implements Factory<CreditRetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public CreditModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditRetrofitService get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static CreditModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CreditModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static CreditRetrofitService provideRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
