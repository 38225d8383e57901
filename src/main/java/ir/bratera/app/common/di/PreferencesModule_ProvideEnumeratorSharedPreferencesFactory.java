/*
 * Supplies the SharedPreferences qualified as EnumeratorSharedPrefs, with reusable scope.
 * PreferencesModule is reached as an instance, not through a static INSTANCE. The factory keeps
 * the module passed to create() and, on each get(), calls provideEnumeratorSharedPreferences on it
 * with the application Context fetched from the provider. A null result is rejected by the
 * non-null check.
 */
package ir.bratera.app.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "ir.bratera.app.common.di.EnumeratorSharedPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PreferencesModule_ProvideEnumeratorSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideEnumeratorSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is queried on every call. Reusable scope lets the graph cache the
    // result, but does not require it to.
    return provideEnumeratorSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideEnumeratorSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideEnumeratorSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideEnumeratorSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnumeratorSharedPreferences(context));
  }
}
