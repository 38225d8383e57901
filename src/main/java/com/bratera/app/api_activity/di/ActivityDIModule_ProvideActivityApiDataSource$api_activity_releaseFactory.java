/*
 * Supplies an ActivityApiDatasource to Dagger. get() asks dataSourceProvider for an
 * ActivityApiDataSourceImpl and passes it to the module's provide method. That result is
 * null-checked before it is returned. The static create and provide methods let a caller build
 * this factory, or run the provision, without an existing instance.
 */
package com.bratera.app.api_activity.di;

import com.bratera.app.api_activity.source.ActivityApiDataSourceImpl;
import com.bratera.app.api_activity.source.ActivityApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Under the dagger.Reusable scope, the component may cache a returned instance and share it, but
 * it is also allowed to create more than one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDIModule_ProvideActivityApiDataSource$api_activity_releaseFactory implements Factory<ActivityApiDatasource> {
  private final ActivityDIModule module;

  private final Provider<ActivityApiDataSourceImpl> dataSourceProvider;

  public ActivityDIModule_ProvideActivityApiDataSource$api_activity_releaseFactory(
      ActivityDIModule module, Provider<ActivityApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ActivityApiDatasource get() {
    // dataSourceProvider.get() runs on every call, so whether the implementation is shared depends
    // on that provider's own binding.
    return provideActivityApiDataSource$api_activity_release(module, dataSourceProvider.get());
  }

  public static ActivityDIModule_ProvideActivityApiDataSource$api_activity_releaseFactory create(
      ActivityDIModule module, Provider<ActivityApiDataSourceImpl> dataSourceProvider) {
    return new ActivityDIModule_ProvideActivityApiDataSource$api_activity_releaseFactory(module, dataSourceProvider);
  }

  public static ActivityApiDatasource provideActivityApiDataSource$api_activity_release(
      ActivityDIModule instance, ActivityApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityApiDataSource$api_activity_release(dataSource));
  }
}
