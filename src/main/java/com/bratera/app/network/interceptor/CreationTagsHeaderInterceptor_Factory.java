/*
 * Provides CreationTagsHeaderInterceptor objects for Dagger. A single stateless factory is reused
 * through create(), and each get() delegates to newInstance(), so every request yields a separate
 * interceptor rather than a cached one.
 */
package com.bratera.app.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreationTagsHeaderInterceptor_Factory implements Factory<CreationTagsHeaderInterceptor> {
  @Override
  public CreationTagsHeaderInterceptor get() {
    return newInstance();
  }

  public static CreationTagsHeaderInterceptor_Factory create() {
    return InstanceHolder.instance();
  }

  public static CreationTagsHeaderInterceptor newInstance() {
    return new CreationTagsHeaderInterceptor();
  }

  /**
   * INSTANCE is created on first use of instance() through class initialization, which the JVM
   * performs once, so concurrent callers all receive the same factory.
   */
  public static final class InstanceHolder {
    private static final CreationTagsHeaderInterceptor_Factory INSTANCE = new CreationTagsHeaderInterceptor_Factory();

    private InstanceHolder() {}

    public static CreationTagsHeaderInterceptor_Factory instance() {
      return INSTANCE;
    }
  }
}
