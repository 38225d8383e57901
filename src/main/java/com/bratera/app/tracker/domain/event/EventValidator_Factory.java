/*
 * Builds EventValidator for Dagger from a single provider of KhabarchinEventValidatorRepository,
 * fetching the repository on each get and passing it to the EventValidator constructor.
 */
package com.bratera.app.tracker.domain.event;

import com.bratera.app.tracker.data.KhabarchinEventValidatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded but not applied here, so every get call constructs a new validator
 * and fetches the repository again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventValidator_Factory implements Factory<EventValidator> {
  private final Provider<KhabarchinEventValidatorRepository> validatorRepositoryProvider;

  public EventValidator_Factory(
      Provider<KhabarchinEventValidatorRepository> validatorRepositoryProvider) {
    this.validatorRepositoryProvider = validatorRepositoryProvider;
  }

  @Override
  public EventValidator get() {
    return newInstance(validatorRepositoryProvider.get());
  }

  public static EventValidator_Factory create(
      Provider<KhabarchinEventValidatorRepository> validatorRepositoryProvider) {
    return new EventValidator_Factory(validatorRepositoryProvider);
  }

  /**
   * Direct construction from an already resolved repository, skipping the provider.
   */
  public static EventValidator newInstance(
      KhabarchinEventValidatorRepository validatorRepository) {
    return new EventValidator(validatorRepository);
  }
}
