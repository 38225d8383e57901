/*
 * Exposes SplashRepositoryImpl under the SplashRepository interface for Dagger. get() takes an
 * implementation from its provider, passes it to SplashRepositoryModule's provideSplashRepository
 * through the module's INSTANCE object, and returns the result. The activity-retained scope
 * appears here only as metadata, and this class keeps no instance between calls.
 */
package ir.bratera.app.splash.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.data.SplashRepository;
import ir.bratera.app.splash.data.SplashRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SplashRepositoryModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<SplashRepositoryImpl> splashRepositoryImplProvider;

  public SplashRepositoryModule_ProvideSplashRepositoryFactory(
      Provider<SplashRepositoryImpl> splashRepositoryImplProvider) {
    this.splashRepositoryImplProvider = splashRepositoryImplProvider;
  }

  @Override
  public SplashRepository get() {
    return provideSplashRepository(splashRepositoryImplProvider.get());
  }

  public static SplashRepositoryModule_ProvideSplashRepositoryFactory create(
      Provider<SplashRepositoryImpl> splashRepositoryImplProvider) {
    return new SplashRepositoryModule_ProvideSplashRepositoryFactory(splashRepositoryImplProvider);
  }

  public static SplashRepository provideSplashRepository(SplashRepositoryImpl splashRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(SplashRepositoryModule.INSTANCE.provideSplashRepository(splashRepositoryImpl));
  }
}
