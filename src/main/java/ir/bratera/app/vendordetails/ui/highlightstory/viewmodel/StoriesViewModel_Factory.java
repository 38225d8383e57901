/*
 * Builds StoriesViewModel for Dagger in two stages: constructor injection of a StoryUseCase and a
 * CurrentUserManager, then injection of members declared by the base view model through
 * NewBaseViewModel_MembersInjector. The five providers are held from create until get, which
 * resolves them in the order of the fields. CurrentUserManager is requested twice, once for the
 * constructor and once for the base-class member, through two separate providers.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.highlightstory.domain.usecase.StoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<StoryUseCase> storyUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Separate provider for the base-class CurrentUserManager member; nothing in this class forces
   * it to return the same object that currentUserManagerProvider returns to the constructor.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public StoriesViewModel_Factory(Provider<StoryUseCase> storyUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.storyUseCaseProvider = storyUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Construction comes first, so code run inside the StoriesViewModel constructor will not see
    // the three values injected on the following lines.
    StoriesViewModel instance = newInstance(storyUseCaseProvider.get(), currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static StoriesViewModel_Factory create(Provider<StoryUseCase> storyUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new StoriesViewModel_Factory(storyUseCaseProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Covers only the constructor step; an instance built here lacks the three base-class values
   * until the NewBaseViewModel_MembersInjector calls, as in get, supply them.
   */
  public static StoriesViewModel newInstance(StoryUseCase storyUseCase,
      CurrentUserManager currentUserManager) {
    return new StoriesViewModel(storyUseCase, currentUserManager);
  }
}
