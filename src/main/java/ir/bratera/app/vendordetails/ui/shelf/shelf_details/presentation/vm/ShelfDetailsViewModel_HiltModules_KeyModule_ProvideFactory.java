/*
 * Exposes the class-name string from KeyModule.provide as a Dagger Factory. The string passes
 * through a non-null check, so a null return fails at the provides point instead of later.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, so every caller gets the same factory object, which holds no
  // state.
  public static ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShelfDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class delays creating the single instance until create() first reads INSTANCE,
  // relying on JVM class initialization.
  public static final class InstanceHolder {
    private static final ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
