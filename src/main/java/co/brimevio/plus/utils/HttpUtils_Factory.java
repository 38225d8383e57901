/*
 * Dagger factory for HttpUtils. It needs no dependencies, so one shared factory is enough.
 */
package co.brimevio.plus.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HttpUtils_Factory implements Factory<HttpUtils> {
  @Override
  public HttpUtils get() {
    return newInstance();
  }

  public static HttpUtils_Factory create() {
    // The JVM initialises InstanceHolder on first use, which gives one lazily created factory.
    return InstanceHolder.INSTANCE;
  }

  public static HttpUtils newInstance() {
    return new HttpUtils();
  }

  public static final class InstanceHolder {
    private static final HttpUtils_Factory INSTANCE = new HttpUtils_Factory();

    private InstanceHolder() {}
  }
}
