/*
 * Produces DefaultDeepLinkDataProvider objects for Dagger. create() returns one shared, stateless
 * factory, and get() calls newInstance(), which constructs a new provider each time. The Singleton
 * recorded in the scope metadata is not enforced here.
 */
package com.bratera.app.tracker.core.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultDeepLinkDataProvider_Factory implements Factory<DefaultDeepLinkDataProvider> {
  @Override
  public DefaultDeepLinkDataProvider get() {
    return newInstance();
  }

  public static DefaultDeepLinkDataProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultDeepLinkDataProvider newInstance() {
    return new DefaultDeepLinkDataProvider();
  }

  /**
   * INSTANCE is initialized once, when instance() first touches this class, relying on JVM
   * class-initialization locking for thread safety.
   */
  public static final class InstanceHolder {
    private static final DefaultDeepLinkDataProvider_Factory INSTANCE = new DefaultDeepLinkDataProvider_Factory();

    private InstanceHolder() {}

    public static DefaultDeepLinkDataProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
