/*
 * Builds CurrentUserRepository for the Dagger graph from a CoreApiDataSource provider. get()
 * resolves the data source on each call and passes it to newInstance, so every call returns a new
 * repository. Whether the data source itself is shared depends on its provider. create() only
 * wraps the provider and resolves nothing.
 */
package ir.bratera.app.user.data;

import com.bratera.app.api.core.source.CoreApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentUserRepository_Factory implements Factory<CurrentUserRepository> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public CurrentUserRepository_Factory(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public CurrentUserRepository get() {
    return newInstance(coreApiDataSourceProvider.get());
  }

  public static CurrentUserRepository_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new CurrentUserRepository_Factory(coreApiDataSourceProvider);
  }

  public static CurrentUserRepository newInstance(CoreApiDataSource coreApiDataSource) {
    return new CurrentUserRepository(coreApiDataSource);
  }
}
