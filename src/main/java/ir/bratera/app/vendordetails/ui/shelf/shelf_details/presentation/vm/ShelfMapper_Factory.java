/*
 * Dagger factory for ShelfMapper, which takes no dependencies. The factory itself is a single
 * shared instance held in InstanceHolder, while get() and newInstance build a new ShelfMapper on
 * every call.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShelfMapper_Factory implements Factory<ShelfMapper> {
  @Override
  public ShelfMapper get() {
    return newInstance();
  }

  public static ShelfMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShelfMapper newInstance() {
    return new ShelfMapper();
  }

  public static final class InstanceHolder {
    private static final ShelfMapper_Factory INSTANCE = new ShelfMapper_Factory();

    private InstanceHolder() {
    }
  }
}
