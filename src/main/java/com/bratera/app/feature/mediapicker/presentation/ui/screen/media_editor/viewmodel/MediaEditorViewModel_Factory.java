/*
 * Builds MediaEditorViewModel from six dependencies, each held as a Provider. get() asks every
 * provider for a value in constructor order: IO dispatcher, compression repository, cleanup
 * manager, event manager, current user manager and error mapper. It then hands them to
 * newInstance, which calls the constructor directly. create() only wraps the providers, so each
 * get() makes a new ViewModel, and the providers alone decide which dependencies are shared.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository;
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaEditorViewModel_Factory implements Factory<MediaEditorViewModel> {
  // This supplies the dispatcher bound under the IODispatcher qualifier named in the class
  // annotation, not an unqualified CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CompressMediaRepository> compressMediaRepositoryProvider;

  private final Provider<MediaFileCleanupManager> cleanupManagerProvider;

  // This supplies the ViewEventManager that becomes the constructor's fourth argument.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  public MediaEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CompressMediaRepository> compressMediaRepositoryProvider,
      Provider<MediaFileCleanupManager> cleanupManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.compressMediaRepositoryProvider = compressMediaRepositoryProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public MediaEditorViewModel get() {
    // The arguments are evaluated left to right, so a provider that throws stops creation before
    // any later provider is asked for its value.
    return newInstance(ioDispatcherProvider.get(), compressMediaRepositoryProvider.get(), cleanupManagerProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  public static MediaEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CompressMediaRepository> compressMediaRepositoryProvider,
      Provider<MediaFileCleanupManager> cleanupManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new MediaEditorViewModel_Factory(ioDispatcherProvider, compressMediaRepositoryProvider, cleanupManagerProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  // This is static so that tests or callers holding concrete dependencies can build the ViewModel
  // without a factory instance.
  public static MediaEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CompressMediaRepository compressMediaRepository, MediaFileCleanupManager cleanupManager,
      ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper) {
    // This is a positional call, so the argument order must follow the ViewModel constructor's
    // parameter list.
    return new MediaEditorViewModel(ioDispatcher, compressMediaRepository, cleanupManager, vEventMapper, currentUserManager, vErrorMapper);
  }
}
