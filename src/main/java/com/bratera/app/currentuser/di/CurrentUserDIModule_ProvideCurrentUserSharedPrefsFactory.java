// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.currentuser.di;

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
    "com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs",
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
public final class CurrentUserDIModule_ProvideCurrentUserSharedPrefsFactory implements Factory<SharedPreferences> {
  private final CurrentUserDIModule module;

  private final Provider<Context> contextProvider;

  public CurrentUserDIModule_ProvideCurrentUserSharedPrefsFactory(CurrentUserDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCurrentUserSharedPrefs(module, contextProvider.get());
  }

  public static CurrentUserDIModule_ProvideCurrentUserSharedPrefsFactory create(
      CurrentUserDIModule module, Provider<Context> contextProvider) {
    return new CurrentUserDIModule_ProvideCurrentUserSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideCurrentUserSharedPrefs(CurrentUserDIModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserSharedPrefs(context));
  }
}
