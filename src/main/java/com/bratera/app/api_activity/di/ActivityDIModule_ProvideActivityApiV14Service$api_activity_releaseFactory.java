/*
 * Supplies an ActivityApiV14Service to Dagger by passing a Retrofit from retrofitProvider to the
 * module's provide method and null-checking the result. This is the counterpart of the V12 service
 * factory, with the same call path through get(), create and the static provide method.
 */
package com.bratera.app.api_activity.di;

import com.bratera.app.api_activity.v1_4.service.ActivityApiV14Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDIModule_ProvideActivityApiV14Service$api_activity_releaseFactory implements Factory<ActivityApiV14Service> {
  private final ActivityDIModule module;

  /**
   * Because this is a Provider, the Retrofit is not resolved when the factory is built; it is
   * resolved only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ActivityDIModule_ProvideActivityApiV14Service$api_activity_releaseFactory(
      ActivityDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApiV14Service get() {
    // Each get() asks retrofitProvider for a value first, then calls the module; a failure in
    // either step propagates to the injecting caller.
    return provideActivityApiV14Service$api_activity_release(module, retrofitProvider.get());
  }

  public static ActivityDIModule_ProvideActivityApiV14Service$api_activity_releaseFactory create(
      ActivityDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ActivityDIModule_ProvideActivityApiV14Service$api_activity_releaseFactory(module, retrofitProvider);
  }

  public static ActivityApiV14Service provideActivityApiV14Service$api_activity_release(
      ActivityDIModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException rather than letting
    // null reach the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityApiV14Service$api_activity_release(retrofit));
  }
}
