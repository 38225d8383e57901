/*
 * Supplies ClientInfoHeaderInterceptor objects through Dagger's Factory interface. create()
 * returns one shared factory held in InstanceHolder, while get() and newInstance() build a new
 * interceptor on every call, because the factory keeps no instance of its own.
 */
package com.bratera.app.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientInfoHeaderInterceptor_Factory implements Factory<ClientInfoHeaderInterceptor> {
  @Override
  public ClientInfoHeaderInterceptor get() {
    return newInstance();
  }

  public static ClientInfoHeaderInterceptor_Factory create() {
    return InstanceHolder.instance();
  }

  public static ClientInfoHeaderInterceptor newInstance() {
    return new ClientInfoHeaderInterceptor();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, on the first instance()
   * call, and the JVM runs that initialization only once even across threads.
   */
  public static final class InstanceHolder {
    private static final ClientInfoHeaderInterceptor_Factory INSTANCE = new ClientInfoHeaderInterceptor_Factory();

    private InstanceHolder() {}

    public static ClientInfoHeaderInterceptor_Factory instance() {
      return INSTANCE;
    }
  }
}
