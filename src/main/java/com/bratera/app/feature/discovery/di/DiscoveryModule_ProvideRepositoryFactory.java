/*
 * Supplies the DiscoveryRepository binding for Dagger by taking a DiscoveryRepositoryImpl from its
 * provider and passing it through DiscoveryModule.INSTANCE.provideRepository. get() resolves the
 * implementation on every call and hands it to the static provideRepository, which callers that
 * already hold an implementation can also use; this class keeps no repository of its own.
 */
package com.bratera.app.feature.discovery.di;

import com.bratera.app.feature.discovery.data.repository.DiscoveryRepositoryImpl;
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_ProvideRepositoryFactory implements Factory<DiscoveryRepository> {
  private final Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider;

  public DiscoveryModule_ProvideRepositoryFactory(
      Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider) {
    this.discoveryRepositoryImplProvider = discoveryRepositoryImplProvider;
  }

  @Override
  public DiscoveryRepository get() {
    // The provider is asked again on each call, so whether the same implementation comes back
    // depends on that provider.
    return provideRepository(discoveryRepositoryImplProvider.get());
  }

  public static DiscoveryModule_ProvideRepositoryFactory create(
      Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider) {
    return new DiscoveryModule_ProvideRepositoryFactory(discoveryRepositoryImplProvider);
  }

  public static DiscoveryRepository provideRepository(
      DiscoveryRepositoryImpl discoveryRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a returned repository is never null.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideRepository(discoveryRepositoryImpl));
  }
}
