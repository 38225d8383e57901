/*
 * Supplies the view model key string from KeyModule as a Dagger factory. create returns one shared
 * instance held in InstanceHolder, and get and provide both return the result of
 * KeyModule.provide.
 */
package ir.bratera.app.shelf.shelf_details.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null, since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ShelfDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
