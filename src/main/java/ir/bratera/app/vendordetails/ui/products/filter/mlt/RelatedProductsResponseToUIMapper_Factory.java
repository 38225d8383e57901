/*
 * Creates RelatedProductsResponseToUIMapper objects with the mapper's no-argument constructor; the
 * factory needs no providers, so one shared instance serves every caller.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RelatedProductsResponseToUIMapper_Factory implements Factory<RelatedProductsResponseToUIMapper> {
  @Override
  public RelatedProductsResponseToUIMapper get() {
    // Although the factory is shared, get() still returns a new mapper each time.
    return newInstance();
  }

  public static RelatedProductsResponseToUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RelatedProductsResponseToUIMapper newInstance() {
    return new RelatedProductsResponseToUIMapper();
  }

  /**
   * The JVM builds INSTANCE once, on first access to this holder class.
   */
  public static final class InstanceHolder {
    private static final RelatedProductsResponseToUIMapper_Factory INSTANCE = new RelatedProductsResponseToUIMapper_Factory();

    private InstanceHolder() {
    }

    public static RelatedProductsResponseToUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
