/*
 * Builds UploadWorker instances from two values supplied at run time, the context and the
 * WorkerParameters, plus three values drawn from providers: the repository, the error mapper and
 * the string utilities. It does not implement a no-argument Factory, because get needs the
 * caller's context and parameters for each worker.
 */
package com.bratera.feature.uploader.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.feature.uploader.domain.repository.UploadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadWorker_Factory {
  private final Provider<UploadRepository> repositoryProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public UploadWorker_Factory(Provider<UploadRepository> repositoryProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Each call makes a new worker and asks every provider again. The context and params are passed
   * through unchanged from the caller.
   */
  public UploadWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, repositoryProvider.get(), viewErrorMapperProvider.get(), stringUtilsProvider.get());
  }

  public static UploadWorker_Factory create(Provider<UploadRepository> repositoryProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    return new UploadWorker_Factory(repositoryProvider, viewErrorMapperProvider, stringUtilsProvider);
  }

  /**
   * Calls the constructor in the worker's parameter order, with the caller's values first and the
   * provided ones after.
   */
  public static UploadWorker newInstance(Context context, WorkerParameters params,
      UploadRepository repository, ViewErrorMapper viewErrorMapper, StringUtils stringUtils) {
    return new UploadWorker(context, params, repository, viewErrorMapper, stringUtils);
  }
}
