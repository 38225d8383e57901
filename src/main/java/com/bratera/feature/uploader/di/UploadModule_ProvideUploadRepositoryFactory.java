/*
 * Supplies the UploadRepository binding by delegating to provideUploadRepository on the
 * UploadModule instance. get draws one value from each of four providers, then the static
 * provideUploadRepository passes them to the module. Preconditions.checkNotNullFromProvides throws
 * if the module returns null, so a null never reaches code that depends on the repository. The
 * scope metadata names javax.inject.Singleton and the qualifier metadata names ApplicationContext,
 * so a graph that applies that scope keeps a single repository built from the application context.
 * This class caches nothing itself.
 */
package com.bratera.feature.uploader.di;

import android.content.Context;

import androidx.work.WorkManager;

import com.bratera.app.api.uploadio.source.UploadioApiDataSource;
import com.bratera.app.common.database.upload.UploadTaskDao;
import com.bratera.feature.uploader.domain.repository.UploadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UploadModule_ProvideUploadRepositoryFactory implements Factory<UploadRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadTaskDao> uploadTaskDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public UploadModule_ProvideUploadRepositoryFactory(Provider<Context> contextProvider,
      Provider<UploadTaskDao> uploadTaskDaoProvider, Provider<WorkManager> workManagerProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.uploadTaskDaoProvider = uploadTaskDaoProvider;
    this.workManagerProvider = workManagerProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public UploadRepository get() {
    // The providers are read in the same order as the module method's parameters.
    return provideUploadRepository(contextProvider.get(), uploadTaskDaoProvider.get(), workManagerProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static UploadModule_ProvideUploadRepositoryFactory create(
      Provider<Context> contextProvider, Provider<UploadTaskDao> uploadTaskDaoProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new UploadModule_ProvideUploadRepositoryFactory(contextProvider, uploadTaskDaoProvider, workManagerProvider, uploadioApiDataSourceProvider);
  }

  public static UploadRepository provideUploadRepository(Context context,
      UploadTaskDao uploadTaskDao, WorkManager workManager,
      UploadioApiDataSource uploadioApiDataSource) {
    // The call goes through UploadModule.INSTANCE, the module's single shared instance, instead of
    // through a static method.
    return Preconditions.checkNotNullFromProvides(UploadModule.INSTANCE.provideUploadRepository(context, uploadTaskDao, workManager, uploadioApiDataSource));
  }
}
