/*
 * Adapts UserActivityDIModule's provideDataSource method into a Dagger factory that exposes a
 * UserActivityDataSourceImpl as the UserActivityDataSource interface. The get method draws an
 * implementation from its provider and hands it, with the held module, to the static helper. That
 * helper calls the module and rejects a null result. The dagger.Reusable scope metadata lets
 * Dagger cache the result but does not promise a single instance.
 */
package com.example.api.user.activity.di;

import com.example.api.user.activity.source.UserActivityDataSource;
import com.example.api.user.activity.source.UserActivityDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserActivityDIModule_ProvideDataSource$api_user_activity_releaseFactory implements Factory<UserActivityDataSource> {
  // The module instance whose method does the binding; it is stored as given and used on every
  // call.
  private final UserActivityDIModule module;

  private final Provider<UserActivityDataSourceImpl> dataSourceImplProvider;

  public UserActivityDIModule_ProvideDataSource$api_user_activity_releaseFactory(
      UserActivityDIModule module, Provider<UserActivityDataSourceImpl> dataSourceImplProvider) {
    this.module = module;
    this.dataSourceImplProvider = dataSourceImplProvider;
  }

  @Override
  public UserActivityDataSource get() {
    return provideDataSource$api_user_activity_release(module, dataSourceImplProvider.get());
  }

  public static UserActivityDIModule_ProvideDataSource$api_user_activity_releaseFactory create(
      UserActivityDIModule module, Provider<UserActivityDataSourceImpl> dataSourceImplProvider) {
    return new UserActivityDIModule_ProvideDataSource$api_user_activity_releaseFactory(module, dataSourceImplProvider);
  }

  public static UserActivityDataSource provideDataSource$api_user_activity_release(
      UserActivityDIModule instance, UserActivityDataSourceImpl dataSourceImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource$api_user_activity_release(dataSourceImpl));
  }
}
