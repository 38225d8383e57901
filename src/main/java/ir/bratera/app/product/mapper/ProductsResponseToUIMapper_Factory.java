/*
 * Dagger factory supplying ProductsResponseToUIMapper, which needs no dependencies: get and
 * newInstance build a new mapper on every call because no scope caches it, while create hands back
 * one shared factory.
 */
package ir.bratera.app.product.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsResponseToUIMapper_Factory implements Factory<ProductsResponseToUIMapper> {
  @Override
  public ProductsResponseToUIMapper get() {
    return newInstance();
  }

  public static ProductsResponseToUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsResponseToUIMapper newInstance() {
    return new ProductsResponseToUIMapper();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE, and JVM class
   * initialization runs that creation once across threads.
   */
  public static final class InstanceHolder {
    private static final ProductsResponseToUIMapper_Factory INSTANCE = new ProductsResponseToUIMapper_Factory();

    private InstanceHolder() {}
  }
}
