/*
 * Wraps a single ValidatorRepository provider and turns it into EventValidator objects for Dagger;
 * get() reads the provider once per call and passes the repository to the validator's constructor.
 * The singleton scope in the metadata is not applied by this class, so repeated get() calls each
 * build a new validator.
 */
package com.bratera.app.eventvalidator.common;

import com.bratera.app.eventvalidator.domain.ValidatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventValidator_Factory implements Factory<EventValidator> {
  private final Provider<ValidatorRepository> validatorRepoProvider;

  public EventValidator_Factory(Provider<ValidatorRepository> validatorRepoProvider) {
    this.validatorRepoProvider = validatorRepoProvider;
  }

  @Override
  public EventValidator get() {
    return newInstance(validatorRepoProvider.get());
  }

  public static EventValidator_Factory create(Provider<ValidatorRepository> validatorRepoProvider) {
    return new EventValidator_Factory(validatorRepoProvider);
  }

  public static EventValidator newInstance(ValidatorRepository validatorRepo) {
    return new EventValidator(validatorRepo);
  }
}
