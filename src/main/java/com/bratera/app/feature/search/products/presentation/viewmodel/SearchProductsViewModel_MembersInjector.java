/*
 * Sets the three base-class members of an already constructed SearchProductsViewModel: the
 * current-user manager, the view-event manager and the view-error mapper. Each value is taken from
 * its provider and passed on through NewBaseViewModel_MembersInjector. Only the providers are
 * kept, and injectMembers() reads them afresh on every call. Injecting the same instance twice
 * therefore passes it whatever the providers return the second time.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchProductsViewModel_MembersInjector implements MembersInjector<SearchProductsViewModel> {
  // These are the same three provider types the view-model factory uses for its member step, so
  // both paths set the same base-class members.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchProductsViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<SearchProductsViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchProductsViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(SearchProductsViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
