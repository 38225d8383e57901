/*
 * Dagger factory for FileDownloader that combines a Context with an HttpUtils. Both come from
 * providers stored by the constructor and are only read when get() runs.
 */
package co.brimevio.plus.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpUtils> httpUtilsProvider;

  public FileDownloader_Factory(Provider<Context> contextProvider,
      Provider<HttpUtils> httpUtilsProvider) {
    this.contextProvider = contextProvider;
    this.httpUtilsProvider = httpUtilsProvider;
  }

  @Override
  public FileDownloader get() {
    // HttpUtils comes from its own provider. When that provider is HttpUtils_Factory, each get()
    // here also creates a fresh HttpUtils.
    return newInstance(contextProvider.get(), httpUtilsProvider.get());
  }

  public static FileDownloader_Factory create(Provider<Context> contextProvider,
      Provider<HttpUtils> httpUtilsProvider) {
    return new FileDownloader_Factory(contextProvider, httpUtilsProvider);
  }

  public static FileDownloader newInstance(Context context, HttpUtils httpUtils) {
    return new FileDownloader(context, httpUtils);
  }
}
