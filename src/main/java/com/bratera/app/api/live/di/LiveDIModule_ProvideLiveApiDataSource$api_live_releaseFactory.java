/*
 * Supplies the LiveApiDataSource binding. get() resolves a LiveApiDataSourceImpl from its provider
 * and passes it to LiveDIModule's provide method, which chooses the object exposed under the
 * interface type. The dagger.Reusable scope metadata lets the graph reuse the result, but the
 * factory itself keeps no cache and calls the module on every get().
 */
package com.bratera.app.api.live.di;

import com.bratera.app.api.live.source.LiveApiDataSource;
import com.bratera.app.api.live.source.LiveApiDataSourceImpl;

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
    "rawtypes"
})
public final class LiveDIModule_ProvideLiveApiDataSource$api_live_releaseFactory implements Factory<LiveApiDataSource> {
  // The module instance is held because the provide method is an instance member of LiveDIModule.
  private final LiveDIModule module;

  private final Provider<LiveApiDataSourceImpl> dataSourceProvider;

  public LiveDIModule_ProvideLiveApiDataSource$api_live_releaseFactory(LiveDIModule module,
      Provider<LiveApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LiveApiDataSource get() {
    return provideLiveApiDataSource$api_live_release(module, dataSourceProvider.get());
  }

  public static LiveDIModule_ProvideLiveApiDataSource$api_live_releaseFactory create(
      LiveDIModule module, Provider<LiveApiDataSourceImpl> dataSourceProvider) {
    return new LiveDIModule_ProvideLiveApiDataSource$api_live_releaseFactory(module, dataSourceProvider);
  }

  public static LiveApiDataSource provideLiveApiDataSource$api_live_release(LiveDIModule instance,
      LiveApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // at injection time rather than later in a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveApiDataSource$api_live_release(dataSource));
  }
}
