/*
 * Builds SettingProfileRepository instances for Dagger from two data-source providers. Each get
 * call pulls one CoreApiDataSource and one UploadioApiDataSource from their providers and passes
 * them to newInstance, so this factory caches nothing. Whether repositories share data sources
 * depends on how the injected providers are scoped. create is the static way to build the factory,
 * and newInstance constructs a repository from dependencies already in hand.
 */
package ir.bratera.app.settingprofile.data;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingProfileRepository_Factory implements Factory<SettingProfileRepository> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public SettingProfileRepository_Factory(Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public SettingProfileRepository get() {
    return newInstance(coreApiDataSourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static SettingProfileRepository_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new SettingProfileRepository_Factory(coreApiDataSourceProvider, uploadioApiDataSourceProvider);
  }

  public static SettingProfileRepository newInstance(CoreApiDataSource coreApiDataSource,
      UploadioApiDataSource uploadioApiDataSource) {
    return new SettingProfileRepository(coreApiDataSource, uploadioApiDataSource);
  }
}
