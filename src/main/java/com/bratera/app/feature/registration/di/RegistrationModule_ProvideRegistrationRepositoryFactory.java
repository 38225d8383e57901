// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.registration.di;

import com.bratera.app.feature.registration.data.repository.RegistrationRepositoryImpl;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class RegistrationModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationRepositoryImpl> repositoryProvider;

  public RegistrationModule_ProvideRegistrationRepositoryFactory(
      Provider<RegistrationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationRepository get() {
    return provideRegistrationRepository(repositoryProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationRepositoryFactory create(
      Provider<RegistrationRepositoryImpl> repositoryProvider) {
    return new RegistrationModule_ProvideRegistrationRepositoryFactory(repositoryProvider);
  }

  public static RegistrationRepository provideRegistrationRepository(
      RegistrationRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.provideRegistrationRepository(repository));
  }
}
