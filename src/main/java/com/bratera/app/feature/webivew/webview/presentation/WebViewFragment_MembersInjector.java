/*
 * Fills WebViewFragment's injected fields from three providers: a Gson, a BrowserOpener and a
 * device-id string tagged with the DeviceIdValue qualifier. injectMembers asks each provider once
 * and writes the fields in that order. The static inject methods let other generated code set a
 * single field on its own. They assign the fields directly, so those fields must stay non-private
 * and reachable from this package.
 */
package com.bratera.app.feature.webivew.webview.presentation;

import com.bratera.app.common.features.di.qualifier.DeviceIdValue;
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.bratera.app.common.features.di.qualifier.DeviceIdValue")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BrowserOpener> browserOpenerProvider;

  // A plain String provider; the DeviceIdValue qualifier is what tells the graph which String
  // binding to supply here.
  private final Provider<String> deviceIdProvider;

  public WebViewFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<BrowserOpener> browserOpenerProvider, Provider<String> deviceIdProvider) {
    this.gsonProvider = gsonProvider;
    this.browserOpenerProvider = browserOpenerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Gson> gsonProvider,
      Provider<BrowserOpener> browserOpenerProvider, Provider<String> deviceIdProvider) {
    return new WebViewFragment_MembersInjector(gsonProvider, browserOpenerProvider, deviceIdProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectBrowserOpener(instance, browserOpenerProvider.get());
    // Each provider is asked again on every call, so injecting the same fragment twice can swap in
    // new objects when the bindings are unscoped.
    injectDeviceId(instance, deviceIdProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.webivew.webview.presentation.WebViewFragment.gson")
  public static void injectGson(WebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.bratera.app.feature.webivew.webview.presentation.WebViewFragment.browserOpener")
  public static void injectBrowserOpener(WebViewFragment instance, BrowserOpener browserOpener) {
    instance.browserOpener = browserOpener;
  }

  @InjectedFieldSignature("com.bratera.app.feature.webivew.webview.presentation.WebViewFragment.deviceId")
  @DeviceIdValue
  public static void injectDeviceId(WebViewFragment instance, String deviceId) {
    instance.deviceId = deviceId;
  }
}
