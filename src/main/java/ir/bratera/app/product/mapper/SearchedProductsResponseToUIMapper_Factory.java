/*
 * Dagger factory for SearchedProductsResponseToUIMapper, whose constructor takes no arguments.
 * create returns a single factory instance held in a nested class, and every get call delegates to
 * newInstance, so each injection point receives its own new mapper.
 */
package ir.bratera.app.product.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchedProductsResponseToUIMapper_Factory implements Factory<SearchedProductsResponseToUIMapper> {
  @Override
  public SearchedProductsResponseToUIMapper get() {
    return newInstance();
  }

  public static SearchedProductsResponseToUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchedProductsResponseToUIMapper newInstance() {
    return new SearchedProductsResponseToUIMapper();
  }

  public static final class InstanceHolder {
    private static final SearchedProductsResponseToUIMapper_Factory INSTANCE = new SearchedProductsResponseToUIMapper_Factory();

    private InstanceHolder() {}
  }
}
