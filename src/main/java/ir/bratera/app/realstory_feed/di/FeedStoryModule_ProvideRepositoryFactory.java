// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.realstory_feed.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.realstory_feed.data.repository.FeedStoryRepositoryImpl;
import ir.bratera.app.realstory_feed.domain.repository.FeedStoryRepository;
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
public final class FeedStoryModule_ProvideRepositoryFactory implements Factory<FeedStoryRepository> {
  private final Provider<FeedStoryRepositoryImpl> feedStoryRepositoryImplProvider;

  public FeedStoryModule_ProvideRepositoryFactory(
      Provider<FeedStoryRepositoryImpl> feedStoryRepositoryImplProvider) {
    this.feedStoryRepositoryImplProvider = feedStoryRepositoryImplProvider;
  }

  @Override
  public FeedStoryRepository get() {
    return provideRepository(feedStoryRepositoryImplProvider.get());
  }

  public static FeedStoryModule_ProvideRepositoryFactory create(
      Provider<FeedStoryRepositoryImpl> feedStoryRepositoryImplProvider) {
    return new FeedStoryModule_ProvideRepositoryFactory(feedStoryRepositoryImplProvider);
  }

  public static FeedStoryRepository provideRepository(
      FeedStoryRepositoryImpl feedStoryRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(FeedStoryModule.INSTANCE.provideRepository(feedStoryRepositoryImpl));
  }
}
