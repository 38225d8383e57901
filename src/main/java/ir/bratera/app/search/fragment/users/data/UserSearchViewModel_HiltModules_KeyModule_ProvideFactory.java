/*
 * Exposes UserSearchViewModel's key string as a Factory<String>. create returns a single instance
 * held in InstanceHolder, initialised when that class is first used. provide rejects a null result
 * from KeyModule.
 */
package ir.bratera.app.search.fragment.users.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UserSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
