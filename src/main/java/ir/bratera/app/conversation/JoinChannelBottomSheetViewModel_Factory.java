/*
 * Builds a JoinChannelBottomSheetViewModel in two stages. First the constructor receives a
 * ChatApiDataSource. Then NewBaseViewModel_MembersInjector sets three base-class fields: current
 * user manager, view event manager and error mapper. Every dependency is held as a Provider, and
 * get() draws a value from each on every call, so each call returns a new view model. The static
 * create and newInstance let callers build the factory, or a bare view model without field
 * injection.
 */
package ir.bratera.app.conversation;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinChannelBottomSheetViewModel_Factory implements Factory<JoinChannelBottomSheetViewModel> {
  // Only this provider feeds the constructor; the remaining three are used solely for field
  // injection after construction.
  private final Provider<ChatApiDataSource> chatApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public JoinChannelBottomSheetViewModel_Factory(
      Provider<ChatApiDataSource> chatApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.chatApiDataSourceProvider = chatApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public JoinChannelBottomSheetViewModel get() {
    // Construction must come first because the field setters need an instance; the constructor
    // therefore runs while the three base fields are still unset.
    JoinChannelBottomSheetViewModel instance = newInstance(chatApiDataSourceProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Returned only after all three base fields are assigned.
    return instance;
  }

  public static JoinChannelBottomSheetViewModel_Factory create(
      Provider<ChatApiDataSource> chatApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new JoinChannelBottomSheetViewModel_Factory(chatApiDataSourceProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Skips field injection, so a view model built here keeps its NewBaseViewModel fields unset
  // until a caller injects them.
  public static JoinChannelBottomSheetViewModel newInstance(ChatApiDataSource chatApiDataSource) {
    return new JoinChannelBottomSheetViewModel(chatApiDataSource);
  }
}
