// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.realstory_feed.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.realstory_feed.data.remote.FeedStoryApiService;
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
public final class FeedStoryModule_ProvideApiServiceFactory implements Factory<FeedStoryApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedStoryModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedStoryApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static FeedStoryModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedStoryModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static FeedStoryApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedStoryModule.INSTANCE.provideApiService(retrofit));
  }
}
