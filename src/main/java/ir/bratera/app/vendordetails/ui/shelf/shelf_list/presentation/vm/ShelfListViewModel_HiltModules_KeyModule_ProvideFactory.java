/*
 * Supplies the ShelfListViewModel key string through a single stateless factory instance shared
 * via a holder class.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShelfListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps KeyModule.provide() in a non-null check, which throws if the provider method returns
   * null. The constant literal returned there always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShelfListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create() is first called.
   */
  public static final class InstanceHolder {
    private static final ShelfListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
