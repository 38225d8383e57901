/*
 * Builds UploadManagerViewModel instances for Dagger from a Context and an UploadUseCase, each
 * drawn from its own provider on every get call. The class-level qualifier metadata records that
 * the Context dependency carries Hilt's ApplicationContext qualifier. The create method builds the
 * factory from providers, and newInstance builds the view model from ready values.
 */
package com.bratera.feature.uploader.presentation;

import android.content.Context;

import com.bratera.feature.uploader.domain.usecase.UploadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UploadManagerViewModel_Factory implements Factory<UploadManagerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  public UploadManagerViewModel_Factory(Provider<Context> contextProvider,
      Provider<UploadUseCase> uploadUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
  }

  @Override
  public UploadManagerViewModel get() {
    // Both providers are asked in argument order, Context first, and the results go straight to
    // the constructor with no null check here.
    return newInstance(contextProvider.get(), uploadUseCaseProvider.get());
  }

  public static UploadManagerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UploadUseCase> uploadUseCaseProvider) {
    return new UploadManagerViewModel_Factory(contextProvider, uploadUseCaseProvider);
  }

  public static UploadManagerViewModel newInstance(Context context, UploadUseCase uploadUseCase) {
    return new UploadManagerViewModel(context, uploadUseCase);
  }
}
