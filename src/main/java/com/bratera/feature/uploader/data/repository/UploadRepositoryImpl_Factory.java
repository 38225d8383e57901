/*
 * Builds UploadRepositoryImpl objects from four dependencies: a context, the upload task DAO,
 * WorkManager and the upload API data source. Each one comes from its own provider, and the
 * providers are stored when the factory is made. get() asks each provider for a value and passes
 * the four values to newInstance, which calls the constructor. create is a static way to wrap the
 * providers in a factory. Nothing is cached, so every get() call asks all four providers again and
 * returns a new repository.
 */
package com.bratera.feature.uploader.data.repository;

import android.content.Context;

import androidx.work.WorkManager;

import com.bratera.app.api.uploadio.source.UploadioApiDataSource;
import com.bratera.app.common.database.upload.UploadTaskDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadTaskDao> uploadTaskDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public UploadRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<UploadTaskDao> uploadTaskDaoProvider, Provider<WorkManager> workManagerProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.uploadTaskDaoProvider = uploadTaskDaoProvider;
    this.workManagerProvider = workManagerProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // The provider values are read in the constructor's parameter order. Whether two repositories
    // share a dependency depends on how each provider is scoped.
    return newInstance(contextProvider.get(), uploadTaskDaoProvider.get(), workManagerProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static UploadRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<UploadTaskDao> uploadTaskDaoProvider, Provider<WorkManager> workManagerProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new UploadRepositoryImpl_Factory(contextProvider, uploadTaskDaoProvider, workManagerProvider, uploadioApiDataSourceProvider);
  }

  /**
   * Static, so code that already holds the four resolved values can build the repository without
   * going through providers.
   */
  public static UploadRepositoryImpl newInstance(Context context, UploadTaskDao uploadTaskDao,
      WorkManager workManager, UploadioApiDataSource uploadioApiDataSource) {
    return new UploadRepositoryImpl(context, uploadTaskDao, workManager, uploadioApiDataSource);
  }
}
