/*
 * Wraps CurrentUserViewModel_HiltModules.KeyModule.provide() as a stateless Dagger Factory of
 * String, qualified for the view model key set. create() always returns the single INSTANCE from
 * InstanceHolder, which the JVM initializes on first use of that holder class.
 */
package ir.bratera.app.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null check on the provided key, which always passes because provide() returns a constant
    // literal.
    return Preconditions.checkNotNullFromProvides(CurrentUserViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    static final CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
