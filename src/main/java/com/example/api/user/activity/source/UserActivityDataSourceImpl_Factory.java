/*
 * Builds UserActivityDataSourceImpl for Dagger from a UserActivityApiV1Service supplied by the
 * held provider. This is the same type that the module's data-source factory takes as its input.
 * The create method wraps a provider in a new factory, and newInstance calls the constructor
 * directly.
 */
package com.example.api.user.activity.source;

import com.example.api.user.activity.v1.service.UserActivityApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserActivityDataSourceImpl_Factory implements Factory<UserActivityDataSourceImpl> {
  private final Provider<UserActivityApiV1Service> apiV1ServiceProvider;

  public UserActivityDataSourceImpl_Factory(Provider<UserActivityApiV1Service> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public UserActivityDataSourceImpl get() {
    // No scope is recorded, so each call builds a new data source around whatever service the
    // provider returns.
    return newInstance(apiV1ServiceProvider.get());
  }

  public static UserActivityDataSourceImpl_Factory create(
      Provider<UserActivityApiV1Service> apiV1ServiceProvider) {
    return new UserActivityDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  public static UserActivityDataSourceImpl newInstance(UserActivityApiV1Service apiV1Service) {
    return new UserActivityDataSourceImpl(apiV1Service);
  }
}
