/*
 * Dagger factory for VendorShelfResponseDomainMapper, which has no dependencies. The factory is a
 * single instance kept in InstanceHolder and returned by create(). get() delegates to newInstance,
 * so each request still yields a new mapper.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.mapper;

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

  // INSTANCE is created the first time create() touches this holder class.
  public static final class InstanceHolder {
    private static final VendorShelfResponseDomainMapper_Factory INSTANCE = new VendorShelfResponseDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
