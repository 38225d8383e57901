/*
 * Supplies KeyModule's key string through Dagger's Factory interface. get() and the static
 * provide() both return the module's string after a null check, and create() hands back one shared
 * instance held in InstanceHolder.
 */
package ir.bratera.app.discoverysimilar.persentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverySimilarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single instance when it is first used, through Java class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
