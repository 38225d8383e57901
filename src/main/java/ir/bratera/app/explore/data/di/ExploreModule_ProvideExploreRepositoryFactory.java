/*
 * Supplies ExploreRepository on request by taking an ExploreRepositoryImpl from its provider and
 * passing it through ExploreModule's provideExploreRepository. get() and the static
 * provideExploreRepository follow the same path, and the static form can also be called directly
 * with an implementation already in hand. The metadata records an activity-retained scope, but
 * this class keeps no instance itself.
 */
package ir.bratera.app.explore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.explore.data.repository.ExploreRepository;
import ir.bratera.app.explore.data.repository.ExploreRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ExploreModule_ProvideExploreRepositoryFactory implements Factory<ExploreRepository> {
  private final Provider<ExploreRepositoryImpl> exploreRepositoryProvider;

  public ExploreModule_ProvideExploreRepositoryFactory(
      Provider<ExploreRepositoryImpl> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public ExploreRepository get() {
    // The provider is asked again on each call, so any reuse of the implementation depends on that
    // provider.
    return provideExploreRepository(exploreRepositoryProvider.get());
  }

  public static ExploreModule_ProvideExploreRepositoryFactory create(
      Provider<ExploreRepositoryImpl> exploreRepositoryProvider) {
    return new ExploreModule_ProvideExploreRepositoryFactory(exploreRepositoryProvider);
  }

  public static ExploreRepository provideExploreRepository(ExploreRepositoryImpl exploreRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null is never handed
    // out.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideExploreRepository(exploreRepository));
  }
}
