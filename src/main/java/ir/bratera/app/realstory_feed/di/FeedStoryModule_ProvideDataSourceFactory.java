// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.realstory_feed.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.realstory_feed.data.source.FeedStoryRemoteDataSourceImpl;
import ir.bratera.app.realstory_feed.data.source.FeedStoryRemoteDatasource;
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
public final class FeedStoryModule_ProvideDataSourceFactory implements Factory<FeedStoryRemoteDatasource> {
  private final Provider<FeedStoryRemoteDataSourceImpl> apiHelperProvider;

  public FeedStoryModule_ProvideDataSourceFactory(
      Provider<FeedStoryRemoteDataSourceImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public FeedStoryRemoteDatasource get() {
    return provideDataSource(apiHelperProvider.get());
  }

  public static FeedStoryModule_ProvideDataSourceFactory create(
      Provider<FeedStoryRemoteDataSourceImpl> apiHelperProvider) {
    return new FeedStoryModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static FeedStoryRemoteDatasource provideDataSource(
      FeedStoryRemoteDataSourceImpl apiHelper) {
    return Preconditions.checkNotNullFromProvides(FeedStoryModule.INSTANCE.provideDataSource(apiHelper));
  }
}
