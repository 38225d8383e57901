/*
 * Dagger factory that builds a NetworkInfoHelper from a Context and a TelephonyManager. Both come
 * from providers that the constructor stores and get() reads on each call.
 */
package co.brimevio.plus.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkInfoHelper_Factory implements Factory<NetworkInfoHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public NetworkInfoHelper_Factory(Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.contextProvider = contextProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public NetworkInfoHelper get() {
    // The TelephonyManager is injected as its own dependency rather than obtained here from the
    // Context, and each call passes fresh provider values to a new helper.
    return newInstance(contextProvider.get(), telephonyManagerProvider.get());
  }

  public static NetworkInfoHelper_Factory create(Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new NetworkInfoHelper_Factory(contextProvider, telephonyManagerProvider);
  }

  public static NetworkInfoHelper newInstance(Context context,
      TelephonyManager telephonyManager) {
    return new NetworkInfoHelper(context, telephonyManager);
  }
}
