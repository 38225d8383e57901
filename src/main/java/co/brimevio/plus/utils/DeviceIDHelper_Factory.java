/*
 * Dagger factory for DeviceIDHelper: the constructor stores providers for a Context, an
 * AppManifest and a CourierLounge, and get() resolves all three at call time and hands them to
 * newInstance, which calls the DeviceIDHelper constructor.
 */
package co.brimevio.plus.utils;

import android.content.Context;

import co.brimevio.plus.AppManifest;
import co.brimevio.plus.messaging.CourierLounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceIDHelper_Factory implements Factory<DeviceIDHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManifest> appManifestProvider;

  private final Provider<CourierLounge> courierLoungeProvider;

  public DeviceIDHelper_Factory(Provider<Context> contextProvider,
      Provider<AppManifest> appManifestProvider, Provider<CourierLounge> courierLoungeProvider) {
    this.contextProvider = contextProvider;
    this.appManifestProvider = appManifestProvider;
    this.courierLoungeProvider = courierLoungeProvider;
  }

  @Override
  public DeviceIDHelper get() {
    // The order is context, manifest, lounge. GeoUtils_Factory takes the same last two types in
    // the opposite order, so code copied between the two must keep each factory's own order.
    return newInstance(contextProvider.get(), appManifestProvider.get(), courierLoungeProvider.get());
  }

  public static DeviceIDHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppManifest> appManifestProvider, Provider<CourierLounge> courierLoungeProvider) {
    return new DeviceIDHelper_Factory(contextProvider, appManifestProvider, courierLoungeProvider);
  }

  public static DeviceIDHelper newInstance(Context context, AppManifest appManifest,
      CourierLounge courierLounge) {
    return new DeviceIDHelper(context, appManifest, courierLounge);
  }
}
