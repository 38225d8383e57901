/*
 * Publishes the WishListViewModel key string to the graph by delegating to KeyModule.provide
 * inside a null check. A null result throws instead of reaching the key set. The factory is
 * stateless, so create hands out one shared instance.
 */
package ir.bratera.app.wishlist.data.wishlist.videmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WishListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time InstanceHolder is loaded, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    private static final WishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
