/*
 * Creates a VariationRepositoryImpl from a CoreApiDataSource: get() resolves the data source from
 * its provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package ir.bratera.app.variation.data.repository;

import com.bratera.app.api.core.source.CoreApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VariationRepositoryImpl_Factory implements Factory<VariationRepositoryImpl> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public VariationRepositoryImpl_Factory(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public VariationRepositoryImpl get() {
    // The data source is resolved at each get() rather than when the factory is built, so the
    // provider can be wired before its value exists.
    return newInstance(coreApiDataSourceProvider.get());
  }

  public static VariationRepositoryImpl_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new VariationRepositoryImpl_Factory(coreApiDataSourceProvider);
  }

  public static VariationRepositoryImpl newInstance(CoreApiDataSource coreApiDataSource) {
    return new VariationRepositoryImpl(coreApiDataSource);
  }
}
