/*
 * Builds PhotoPickerViewModel instances for Dagger. Because the constructor takes no arguments,
 * get first creates the object and then sets its three inherited dependencies through
 * NewBaseViewModel_MembersInjector. Each dependency is drawn from its Provider on every call.
 * create and the constructor only store the providers, and newInstance returns a bare instance
 * without those three dependencies.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get runs.
   * Whether that yields a shared or a new object depends on how the binding is scoped.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PhotoPickerViewModel_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public PhotoPickerViewModel get() {
    // The instance must exist before the injector calls run. A caller that uses newInstance
    // directly skips all three injections.
    PhotoPickerViewModel instance = newInstance();
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static PhotoPickerViewModel_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PhotoPickerViewModel_Factory(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static PhotoPickerViewModel newInstance() {
    return new PhotoPickerViewModel();
  }
}
