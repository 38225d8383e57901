/*
 * Fills three fields of an UploadForegroundService from providers: the upload repository, the view
 * error mapper and the string utilities. injectMembers takes one value from each provider, in that
 * order, and hands it to the matching static setter. Each setter writes its field directly, so
 * those fields cannot be private.
 */
package com.bratera.feature.uploader.data.service;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.feature.uploader.domain.repository.UploadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UploadForegroundService_MembersInjector implements MembersInjector<UploadForegroundService> {
  private final Provider<UploadRepository> repositoryProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public UploadForegroundService_MembersInjector(Provider<UploadRepository> repositoryProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<UploadForegroundService> create(
      Provider<UploadRepository> repositoryProvider, Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new UploadForegroundService_MembersInjector(repositoryProvider, viewErrorMapperProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(UploadForegroundService instance) {
    // Each call draws a value from its provider. Whether separate services get the same instance
    // depends on how that provider is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("com.bratera.feature.uploader.data.service.UploadForegroundService.repository")
  public static void injectRepository(UploadForegroundService instance,
      UploadRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.bratera.feature.uploader.data.service.UploadForegroundService.viewErrorMapper")
  public static void injectViewErrorMapper(UploadForegroundService instance,
      ViewErrorMapper viewErrorMapper) {
    instance.viewErrorMapper = viewErrorMapper;
  }

  @InjectedFieldSignature("com.bratera.feature.uploader.data.service.UploadForegroundService.stringUtils")
  public static void injectStringUtils(UploadForegroundService instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
