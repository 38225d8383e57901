/*
 * Dagger factory for VariationSelectionViewModel that combines constructor injection with
 * injection of base-class members. get first builds the view model from the repository, mapper,
 * event helper, user manager and string utilities. It then sets the user manager, view event
 * manager and error mapper declared on the base view model through
 * NewBaseViewModel_MembersInjector. The static newInstance only builds the object, so callers that
 * use it directly get an instance whose base-class members are still unset.
 */
package com.bratera.app.feature.basket.presentation.variation_selection;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.basket.data.VariationRepository;
import com.bratera.app.feature.basket.presentation.variation_selection.mapper.ProductStateResponseUIMapper;
import com.bratera.app.tracker.common.EventHelper;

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
    "KotlinInternalInJava"
})
public final class VariationSelectionViewModel_Factory implements Factory<VariationSelectionViewModel> {
  private final Provider<VariationRepository> repositoryProvider;

  private final Provider<ProductStateResponseUIMapper> mapperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // Second provider of the same CurrentUserManager type, kept apart because it feeds the
  // base-class member injection rather than the constructor. The two may give the same or
  // different objects, depending on the binding.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public VariationSelectionViewModel_Factory(
      Provider<VariationRepository> repositoryProvider,
      Provider<ProductStateResponseUIMapper> mapperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public VariationSelectionViewModel get() {
    // Construction must come first, because the member injections below need an existing instance
    // to write into.
    VariationSelectionViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get(), eventHelperProvider.get(), currentUserManagerProvider.get(), stringUtilsProvider.get());
    // These three calls mirror VariationSelectionViewModel_MembersInjector.injectMembers, and
    // skipping any of them leaves that base-class member unset on the returned instance.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // create only stores the eight providers in order and resolves nothing until get is called. The
  // argument order must match the constructor, since two parameters share the CurrentUserManager
  // type and a swap would not be caught by type.
  public static VariationSelectionViewModel_Factory create(
      Provider<VariationRepository> repositoryProvider,
      Provider<ProductStateResponseUIMapper> mapperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new VariationSelectionViewModel_Factory(repositoryProvider, mapperProvider, eventHelperProvider, currentUserManagerProvider, stringUtilsProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Plain constructor call with no member injection, so the base-class members stay unset until
  // something injects them.
  public static VariationSelectionViewModel newInstance(VariationRepository repository,
      ProductStateResponseUIMapper mapper, EventHelper eventHelper,
      CurrentUserManager currentUserManager, StringUtils stringUtils) {
    return new VariationSelectionViewModel(repository, mapper, eventHelper, currentUserManager, stringUtils);
  }
}
