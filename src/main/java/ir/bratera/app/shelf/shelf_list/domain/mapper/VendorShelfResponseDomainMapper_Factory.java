/*
 * Supplies VendorShelfResponseDomainMapper objects through a Dagger factory with no dependencies.
 * The factory itself is one shared instance from InstanceHolder, while get builds a new mapper
 * with its no-argument constructor.
 */
package ir.bratera.app.shelf.shelf_list.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VendorShelfResponseDomainMapper_Factory implements Factory<VendorShelfResponseDomainMapper> {
  @Override
  public VendorShelfResponseDomainMapper get() {
    return newInstance();
  }

  public static VendorShelfResponseDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VendorShelfResponseDomainMapper newInstance() {
    return new VendorShelfResponseDomainMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, so create keeps returning this same object.
     */
    private static final VendorShelfResponseDomainMapper_Factory INSTANCE = new VendorShelfResponseDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
