/*
 * Supplies RelatedProductsResponseToUIMapper objects through the no-argument constructor. The
 * factory holds no providers or state, so create() always returns the single instance in
 * InstanceHolder, while each get() or newInstance() call still returns a new mapper.
 */
package ir.bratera.app.search2.mlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RelatedProductsResponseToUIMapper_Factory implements Factory<RelatedProductsResponseToUIMapper> {
  @Override
  public RelatedProductsResponseToUIMapper get() {
    return newInstance();
  }

  public static RelatedProductsResponseToUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedProductsResponseToUIMapper newInstance() {
    return new RelatedProductsResponseToUIMapper();
  }

  public static final class InstanceHolder {
    private static final RelatedProductsResponseToUIMapper_Factory INSTANCE = new RelatedProductsResponseToUIMapper_Factory();

    private InstanceHolder() {
    }
  }
}
