/*
 * Builds UploadScreenViewModel instances for Dagger from five dependencies: StringUtils,
 * UploadUseCase, ViewEventManager, CurrentUserManager and ViewErrorMapper. Each get call asks
 * every provider for a value and passes the values to newInstance, which calls the constructor.
 * The create method wraps a set of providers in a new factory. No state is kept beyond the five
 * final provider fields, and the metadata records no scope or qualifier, so each dependency is
 * looked up by its plain type.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.feature.uploader.domain.usecase.UploadUseCase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UploadScreenViewModel_Factory implements Factory<UploadScreenViewModel> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  // Holds the ViewEventManager source. Create, the constructor and newInstance pass all five
  // values purely by position, so their parameter order must stay the same.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  public UploadScreenViewModel_Factory(Provider<StringUtils> stringUtilsProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public UploadScreenViewModel get() {
    // The providers are queried in constructor parameter order on every call, so each new view
    // model gets fresh values unless a provider is itself scoped.
    return newInstance(stringUtilsProvider.get(), uploadUseCaseProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  public static UploadScreenViewModel_Factory create(Provider<StringUtils> stringUtilsProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new UploadScreenViewModel_Factory(stringUtilsProvider, uploadUseCaseProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  public static UploadScreenViewModel newInstance(StringUtils stringUtils,
      UploadUseCase uploadUseCase, ViewEventManager vEventMapper,
      CurrentUserManager currentUserManager, ViewErrorMapper vErrorMapper) {
    return new UploadScreenViewModel(stringUtils, uploadUseCase, vEventMapper, currentUserManager, vErrorMapper);
  }
}
