/*
 * Builds a CategoryViewModel for Dagger in two stages. It first constructs the view model from
 * four provider values, then sets three base-class members through
 * NewBaseViewModel_MembersInjector before returning it. Each get call creates a new instance and
 * calls all seven providers once. Whether their values are shared depends on how those providers
 * are scoped, not on this factory.
 */
package com.bratera.app.feature.categories.peresention.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.categories.domain.repository.CategoryRepository;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Kept separate from currentUserManagerProvider even though both yield CurrentUserManager. This
   * one feeds the base-class member injection and the other feeds the constructor, so the two can
   * return different objects if the providers are scoped differently.
   */
  private final Provider<CurrentUserManager> currentUserManagerMemberProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerMemberProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerMemberProvider = currentUserManagerMemberProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CategoryViewModel get() {
    CategoryViewModel instance = newInstance(categoryRepositoryProvider.get(), currentUserManagerProvider.get(), eventHelperProvider.get(), featureFlagHelperProvider.get());
    // Members are set only after the constructor returns, so CategoryViewModel's constructor
    // cannot use these three base-class members yet. Callers of get receive the instance only
    // after all three have been set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerMemberProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point for generated components that only forwards the seven providers, whose
   * order must match the constructor above.
   */
  public static CategoryViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerMemberProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CategoryViewModel_Factory(categoryRepositoryProvider, currentUserManagerProvider, eventHelperProvider, featureFlagHelperProvider, currentUserManagerMemberProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Constructs without member injection. A caller using this directly must set the three
   * base-class members itself, for example through CategoryViewModel_MembersInjector.
   */
  public static CategoryViewModel newInstance(CategoryRepository categoryRepository,
      CurrentUserManager currentUserManager, EventHelper eventHelper,
      FeatureFlagHelper featureFlagHelper) {
    return new CategoryViewModel(categoryRepository, currentUserManager, eventHelper, featureFlagHelper);
  }
}
