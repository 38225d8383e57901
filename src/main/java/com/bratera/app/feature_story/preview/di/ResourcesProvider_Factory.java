/*
 * Supplies ResourcesProvider instances to Dagger by reading a Context from the held Provider and
 * passing it to the ResourcesProvider constructor. The annotations record an application-context
 * qualifier and an activity-retained scope for this binding.
 */
package com.bratera.app.feature_story.preview.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // The Context is read from the provider again on each call, and the factory stores nothing
    // between calls, so each call builds a new ResourcesProvider.
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build a ResourcesProvider without creating a
   * factory.
   */
  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
