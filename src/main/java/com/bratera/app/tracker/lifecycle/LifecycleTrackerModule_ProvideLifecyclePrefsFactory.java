// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.tracker.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bratera.app.tracker.lifecycle.LifecyclePrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LifecycleTrackerModule_ProvideLifecyclePrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public LifecycleTrackerModule_ProvideLifecyclePrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLifecyclePrefs(contextProvider.get());
  }

  public static LifecycleTrackerModule_ProvideLifecyclePrefsFactory create(
      Provider<Context> contextProvider) {
    return new LifecycleTrackerModule_ProvideLifecyclePrefsFactory(contextProvider);
  }

  public static SharedPreferences provideLifecyclePrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(LifecycleTrackerModule.INSTANCE.provideLifecyclePrefs(context));
  }
}
