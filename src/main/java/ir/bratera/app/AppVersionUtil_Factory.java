/*
 * Dagger factory that builds a new AppVersionUtil from the application Context each time get() is
 * called; the empty ScopeMetadata marks the binding as unscoped, so no instance is cached here.
 */
package ir.bratera.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppVersionUtil_Factory implements Factory<AppVersionUtil> {
  private final Provider<Context> contextProvider;

  public AppVersionUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionUtil get() {
    // The Context is taken from the provider at each call rather than in the constructor, so the
    // lookup waits until an instance is actually needed.
    return newInstance(contextProvider.get());
  }

  public static AppVersionUtil_Factory create(Provider<Context> contextProvider) {
    return new AppVersionUtil_Factory(contextProvider);
  }

  public static AppVersionUtil newInstance(Context context) {
    return new AppVersionUtil(context);
  }
}
