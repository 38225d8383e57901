/*
 * Turns UserActivityDIModule's provideV1Service method into a Dagger factory for
 * UserActivityApiV1Service, fed by a Retrofit provider. Each get call takes a Retrofit from the
 * provider and passes it, with the held module, to the static helper. That helper calls the module
 * and null-checks the result. The dagger.Reusable scope metadata allows reuse of one service
 * instance but does not require it.
 */
package com.example.api.user.activity.di;

import com.example.api.user.activity.v1.service.UserActivityApiV1Service;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserActivityDIModule_ProvideV1Service$api_user_activity_releaseFactory implements Factory<UserActivityApiV1Service> {
  private final UserActivityDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserActivityDIModule_ProvideV1Service$api_user_activity_releaseFactory(
      UserActivityDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActivityApiV1Service get() {
    // Retrofit is fetched before the module is called, so any failure in building Retrofit
    // surfaces here rather than inside the module method.
    return provideV1Service$api_user_activity_release(module, retrofitProvider.get());
  }

  public static UserActivityDIModule_ProvideV1Service$api_user_activity_releaseFactory create(
      UserActivityDIModule module, Provider<Retrofit> retrofitProvider) {
    return new UserActivityDIModule_ProvideV1Service$api_user_activity_releaseFactory(module, retrofitProvider);
  }

  public static UserActivityApiV1Service provideV1Service$api_user_activity_release(
      UserActivityDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideV1Service$api_user_activity_release(retrofit));
  }
}
