/*
 * Creates ReferrerFileLogger objects for Dagger from the application context, asking the provider
 * for it each time get() runs.
 */
package ir.bratera.app.referrer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReferrerFileLogger_Factory implements Factory<ReferrerFileLogger> {
  private final Provider<Context> contextProvider;

  public ReferrerFileLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferrerFileLogger get() {
    // The metadata names Singleton scope, but this call builds a new logger every time. Keeping a
    // single instance depends on whoever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static ReferrerFileLogger_Factory create(Provider<Context> contextProvider) {
    return new ReferrerFileLogger_Factory(contextProvider);
  }

  public static ReferrerFileLogger newInstance(Context context) {
    return new ReferrerFileLogger(context);
  }
}
