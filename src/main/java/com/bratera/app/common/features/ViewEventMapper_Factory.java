/*
 * Creates ViewEventMapper objects from a NetworkUtils resolved through a provider. get() fetches
 * NetworkUtils and passes it to newInstance, which calls the constructor.
 */
package com.bratera.app.common.features;

import com.bratera.app.common.features.utils.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope is only recorded as metadata here. The factory itself caches nothing, so each
 * get() builds a new mapper and any reuse is left to the code that holds this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ViewEventMapper_Factory implements Factory<ViewEventMapper> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public ViewEventMapper_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ViewEventMapper get() {
    return newInstance(networkUtilsProvider.get());
  }

  public static ViewEventMapper_Factory create(Provider<NetworkUtils> networkUtilsProvider) {
    return new ViewEventMapper_Factory(networkUtilsProvider);
  }

  public static ViewEventMapper newInstance(NetworkUtils networkUtils) {
    return new ViewEventMapper(networkUtils);
  }
}
