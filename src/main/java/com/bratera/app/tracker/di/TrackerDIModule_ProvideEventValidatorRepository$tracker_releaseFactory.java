/*
 * Binds the ValidatorRepository interface to a ValidatorRepositoryImpl by handing the
 * implementation to TrackerDIModule. get() pulls the implementation from its provider at call
 * time, so the implementation is built when get() runs, not when this factory is created. The
 * static helper rejects a null from the module.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl;
import com.bratera.app.eventvalidator.domain.ValidatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here, but this class itself calls into the module on every get();
 * holding one instance is left to whatever wraps or calls this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory implements Factory<ValidatorRepository> {
  private final TrackerDIModule module;

  private final Provider<ValidatorRepositoryImpl> repositoryImplProvider;

  public TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory(
      TrackerDIModule module, Provider<ValidatorRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ValidatorRepository get() {
    return provideEventValidatorRepository$tracker_release(module, repositoryImplProvider.get());
  }

  public static TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory create(
      TrackerDIModule module, Provider<ValidatorRepositoryImpl> repositoryImplProvider) {
    return new TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory(module, repositoryImplProvider);
  }

  public static ValidatorRepository provideEventValidatorRepository$tracker_release(
      TrackerDIModule instance, ValidatorRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventValidatorRepository$tracker_release(repositoryImpl));
  }
}
