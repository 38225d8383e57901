/*
 * Creates UserAgentHeaderInterceptor objects on demand for Dagger. create() returns the one shared
 * factory from InstanceHolder, and get() goes through newInstance(), which constructs a new
 * interceptor each time it is called.
 */
package com.bratera.app.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentHeaderInterceptor_Factory implements Factory<UserAgentHeaderInterceptor> {
  @Override
  public UserAgentHeaderInterceptor get() {
    return newInstance();
  }

  public static UserAgentHeaderInterceptor_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserAgentHeaderInterceptor newInstance() {
    return new UserAgentHeaderInterceptor();
  }

  /**
   * The nested class delays building INSTANCE until instance() is first called, and class
   * initialization guarantees it is built only once.
   */
  public static final class InstanceHolder {
    private static final UserAgentHeaderInterceptor_Factory INSTANCE = new UserAgentHeaderInterceptor_Factory();

    private InstanceHolder() {}

    public static UserAgentHeaderInterceptor_Factory instance() {
      return INSTANCE;
    }
  }
}
