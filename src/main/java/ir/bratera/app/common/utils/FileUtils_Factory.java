/*
 * Dagger factory that builds FileUtils from the application Context, as the qualifier metadata
 * marks, with scope metadata marking the binding as Singleton. get takes a context from the
 * provider and calls newInstance, which only invokes the FileUtils constructor. The static
 * newInstance lets a caller pass the Context directly.
 */
package ir.bratera.app.common.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUtils_Factory implements Factory<FileUtils> {
  private final Provider<Context> appContextProvider;

  public FileUtils_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FileUtils get() {
    return newInstance(appContextProvider.get());
  }

  public static FileUtils_Factory create(Provider<Context> appContextProvider) {
    return new FileUtils_Factory(appContextProvider);
  }

  public static FileUtils newInstance(Context appContext) {
    return new FileUtils(appContext);
  }
}
