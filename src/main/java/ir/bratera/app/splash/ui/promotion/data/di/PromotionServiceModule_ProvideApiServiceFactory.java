/*
 * Supplies PromotionService to Dagger from a Retrofit instance. get() takes Retrofit from
 * retrofitProvider, hands it to PromotionServiceModule.INSTANCE.provideApiService and returns what
 * that builds. The activity-retained scope is recorded only as metadata, and this factory caches
 * nothing itself.
 */
package ir.bratera.app.splash.ui.promotion.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.ui.promotion.data.remote.source.PromotionService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class PromotionServiceModule_ProvideApiServiceFactory implements Factory<PromotionService> {
  /**
   * Retrofit is fetched on each get(), not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PromotionServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static PromotionServiceModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionServiceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PromotionService provideApiService(Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PromotionServiceModule.INSTANCE.provideApiService(retrofit));
  }
}
