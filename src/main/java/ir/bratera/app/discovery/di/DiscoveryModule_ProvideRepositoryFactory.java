// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.discovery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.discovery.data.repository.DiscoveryRepositoryImpl;
import ir.bratera.app.discovery.domain.repository.DiscoveryRepository;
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
public final class DiscoveryModule_ProvideRepositoryFactory implements Factory<DiscoveryRepository> {
  private final Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider;

  public DiscoveryModule_ProvideRepositoryFactory(
      Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider) {
    this.discoveryRepositoryImplProvider = discoveryRepositoryImplProvider;
  }

  @Override
  public DiscoveryRepository get() {
    return provideRepository(discoveryRepositoryImplProvider.get());
  }

  public static DiscoveryModule_ProvideRepositoryFactory create(
      Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider) {
    return new DiscoveryModule_ProvideRepositoryFactory(discoveryRepositoryImplProvider);
  }

  public static DiscoveryRepository provideRepository(
      DiscoveryRepositoryImpl discoveryRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideRepository(discoveryRepositoryImpl));
  }
}
