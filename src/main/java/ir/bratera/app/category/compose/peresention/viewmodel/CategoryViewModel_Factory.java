/*
 * Creates CategoryViewModel objects for Dagger in two steps: the constructor receives only the
 * CategoryUseCase, and the current-user manager, view-event manager and error mapper are then set
 * on the new object through NewBaseViewModel_MembersInjector. Each get call reads a fresh value
 * from every one of the four providers and builds a new view model. The create method only wraps
 * the providers, so no provider is read until get runs.
 */
package ir.bratera.app.category.compose.peresention.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.category.compose.domain.usecase.CategoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CategoryViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CategoryViewModel get() {
    CategoryViewModel instance = newInstance(categoryUseCaseProvider.get());
    // Member injection happens after construction, so these three dependencies are still unset
    // while the CategoryViewModel constructor runs; constructor code cannot rely on them.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CategoryViewModel_Factory(categoryUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * A view model built only through this method lacks the three members that get injects
   * afterwards.
   */
  public static CategoryViewModel newInstance(CategoryUseCase categoryUseCase) {
    return new CategoryViewModel(categoryUseCase);
  }
}
