/*
 * Dagger factory that builds an ApplicationInfoHelper from a single Context provider, which is
 * stored at construction and only read inside get().
 */
package co.brimevio.plus.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationInfoHelper_Factory implements Factory<ApplicationInfoHelper> {
  private final Provider<Context> contextProvider;

  public ApplicationInfoHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfoHelper get() {
    // The Context is fetched again on every call, and a new helper is built each time.
    return newInstance(contextProvider.get());
  }

  public static ApplicationInfoHelper_Factory create(Provider<Context> contextProvider) {
    return new ApplicationInfoHelper_Factory(contextProvider);
  }

  public static ApplicationInfoHelper newInstance(Context context) {
    return new ApplicationInfoHelper(context);
  }
}
