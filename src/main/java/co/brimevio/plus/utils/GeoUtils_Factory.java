/*
 * Dagger factory for GeoUtils: it keeps providers for a Context, a CourierLounge and an
 * AppManifest, and each get() pulls one value from each and builds a new GeoUtils through
 * newInstance. The public constructor and create() both just store the providers.
 */
package co.brimevio.plus.utils;

import android.content.Context;

import co.brimevio.plus.AppManifest;
import co.brimevio.plus.messaging.CourierLounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoUtils_Factory implements Factory<GeoUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<CourierLounge> courierLoungeProvider;

  private final Provider<AppManifest> appManifestProvider;

  public GeoUtils_Factory(Provider<Context> contextProvider,
      Provider<CourierLounge> courierLoungeProvider, Provider<AppManifest> appManifestProvider) {
    this.contextProvider = contextProvider;
    this.courierLoungeProvider = courierLoungeProvider;
    this.appManifestProvider = appManifestProvider;
  }

  @Override
  public GeoUtils get() {
    // The order is context, lounge, manifest, matching the GeoUtils constructor. Swapping the last
    // two would not compile because their types differ.
    return newInstance(contextProvider.get(), courierLoungeProvider.get(), appManifestProvider.get());
  }

  public static GeoUtils_Factory create(Provider<Context> contextProvider,
      Provider<CourierLounge> courierLoungeProvider, Provider<AppManifest> appManifestProvider) {
    return new GeoUtils_Factory(contextProvider, courierLoungeProvider, appManifestProvider);
  }

  public static GeoUtils newInstance(Context context, CourierLounge courierLounge,
      AppManifest appManifest) {
    return new GeoUtils(context, courierLounge, appManifest);
  }
}
