/*
 * Dagger factory for the NewReviewRepository binding. Each get() takes a NewReviewRepositoryImpl
 * from its provider and passes it through the module's provideUserReviewRepository, which returns
 * it under the interface type. Static create and provide methods let generated components use it
 * either as an instance or directly.
 */
package ir.bratera.app.reviewuser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.reviewuser.data.NewReviewRepository;
import ir.bratera.app.reviewuser.data.NewReviewRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class UserReviewRepositoryModule_ProvideUserReviewRepositoryFactory implements Factory<NewReviewRepository> {
  /**
   * This provider is only called inside get(), so no implementation is built when the factory is
   * created.
   */
  private final Provider<NewReviewRepositoryImpl> reviewRepositoryImplProvider;

  public UserReviewRepositoryModule_ProvideUserReviewRepositoryFactory(
      Provider<NewReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public NewReviewRepository get() {
    return provideUserReviewRepository(reviewRepositoryImplProvider.get());
  }

  public static UserReviewRepositoryModule_ProvideUserReviewRepositoryFactory create(
      Provider<NewReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new UserReviewRepositoryModule_ProvideUserReviewRepositoryFactory(reviewRepositoryImplProvider);
  }

  public static NewReviewRepository provideUserReviewRepository(
      NewReviewRepositoryImpl reviewRepositoryImpl) {
    // If the module method returns null, it fails here instead of being handed to consumers of the
    // repository.
    return Preconditions.checkNotNullFromProvides(UserReviewRepositoryModule.INSTANCE.provideUserReviewRepository(reviewRepositoryImpl));
  }
}
