/*
 * Builds a ChatViewModel. get() passes a StoryRepository, a SharedStoryDataUseCase, an
 * ABTestingHelper and an EventHelper to the constructor through newInstance. It then assigns the
 * three base view model fields through NewBaseViewModel_MembersInjector. All seven dependencies
 * are held as Providers and drawn from on every get(), so each call yields a new ChatViewModel.
 * create() and newInstance are static shortcuts, and newInstance alone leaves the base fields
 * unset.
 */
package ir.bratera.app.conversation.chat;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;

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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  // The first four providers supply constructor arguments; the last three feed only the field
  // injection that follows construction.
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ChatViewModel_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<ABTestingHelper> abTestingHelperProvider, Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Providers are only stored here; none is asked for a value until get() runs.
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ChatViewModel get() {
    // Construction has to precede field injection because the setters need the instance, so the
    // ChatViewModel constructor runs while currentUserManager, viewEventManager and
    // viewErrorMapper are still unset.
    ChatViewModel instance = newInstance(storyRepositoryProvider.get(), sharedStoryDataUseCaseProvider.get(), abTestingHelperProvider.get(), eventHelperProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Handed out only once all three base fields are assigned.
    return instance;
  }

  public static ChatViewModel_Factory create(Provider<StoryRepository> storyRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<ABTestingHelper> abTestingHelperProvider, Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ChatViewModel_Factory(storyRepositoryProvider, sharedStoryDataUseCaseProvider, abTestingHelperProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Returns a view model without its base fields; callers using it directly must run the three
  // NewBaseViewModel_MembersInjector setters themselves.
  public static ChatViewModel newInstance(StoryRepository storyRepository,
      SharedStoryDataUseCase sharedStoryDataUseCase, ABTestingHelper abTestingHelper,
      EventHelper eventHelper) {
    return new ChatViewModel(storyRepository, sharedStoryDataUseCase, abTestingHelper, eventHelper);
  }
}
