/*
 * Supplies ShelfDomainUIMapper to Dagger without any dependencies. create() hands out one shared
 * factory object, and each get() or newInstance call constructs a separate mapper.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.mapper;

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
public final class ShelfDomainUIMapper_Factory implements Factory<ShelfDomainUIMapper> {
  @Override
  public ShelfDomainUIMapper get() {
    // Nothing is cached here, so two get() calls return two distinct mappers.
    return newInstance();
  }

  public static ShelfDomainUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShelfDomainUIMapper newInstance() {
    return new ShelfDomainUIMapper();
  }

  public static final class InstanceHolder {
    private static final ShelfDomainUIMapper_Factory INSTANCE = new ShelfDomainUIMapper_Factory();

    private InstanceHolder() {
    }
  }
}
