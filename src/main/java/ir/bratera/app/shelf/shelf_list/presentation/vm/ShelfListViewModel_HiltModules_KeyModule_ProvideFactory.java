/*
 * Serves the KeyModule key string as a Factory. get() and the static provide() both delegate to
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if it is
 * null. create() returns one shared instance held in InstanceHolder, which is built on first
 * access; the factory keeps no state.
 */
package ir.bratera.app.shelf.shelf_list.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShelfListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ShelfListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
