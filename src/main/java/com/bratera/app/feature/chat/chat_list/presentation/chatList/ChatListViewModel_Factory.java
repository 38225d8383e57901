/*
 * Builds a ChatListViewModel from 32 dependencies (use cases, mappers, a websocket gateway, string
 * helpers, user, event and error services) for Dagger's dependency injection. The factory keeps
 * one javax.inject Provider per dependency and asks none of them for a value until get() runs.
 * get() then pulls one instance from every provider and hands them all to newInstance, which calls
 * the view model constructor. create() and the constructor only store providers, and newInstance
 * lets a caller that already holds the instances skip the providers entirely.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway;
import com.bratera.app.feature.chat.chat_list.domain.usecase.BlockChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.CreateNotificationItemUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.EditChatListLastMessageUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetBatchUsersActivityUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetChatListUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetOrCreateChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.InsertChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.InsertNewMessageToDatabaseUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveChannelUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveGroupUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsReadUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsUnReadUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.ParseWebsocketMessageUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveLocalChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.SearchInChatListUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.SetUserDataToChatItemUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListAfterRemoveMessageUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateLastSeenMessageUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateMessageSeenUseCase;
import com.bratera.app.feature.chat.chat_list.mapper.ChatListItemEntityToChatListItemModel;
import com.bratera.app.feature.chat.chat_list.mapper.ChatListItemModelToRouteParams;
import com.bratera.app.feature.chat.chat_list.mapper.ChatListResponseToChatListItemEntity;
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListModelToChatListItemModel;
import com.bratera.app.feature.chat.chat_list.mapper.WebsocketNewMessageToChatListItemEntity;
import com.bratera.app.feature.chat.event.EventRepository;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the binding has no scope, so nothing here caches a
 * view model and every get() call builds a new one. The suppressed warnings cover the raw and
 * unchecked generic uses that Dagger factories may contain.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  // Each field holds a Provider rather than the dependency itself, so creating the factory does
  // not create any use case or mapper. The fields are final and set once in the constructor, and
  // the factory shares nothing else between calls.
  private final Provider<SearchInChatListUseCase> searchInChatListUseCaseProvider;

  private final Provider<GetChatListUseCase> getChatListUseCaseProvider;

  private final Provider<GetBatchUsersActivityUseCase> getBatchUsersActivityUseCaseProvider;

  private final Provider<SetUserDataToChatItemUseCase> setUserDataToChatItemUseCaseProvider;

  private final Provider<CreateNotificationItemUseCase> createNotificationItemUseCaseProvider;

  private final Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;

  private final Provider<MarkChatAsUnReadUseCase> markChatAsUnReadUseCaseProvider;

  private final Provider<BlockChatUseCase> blockChatUseCaseProvider;

  private final Provider<RemoveChatUseCase> removeChatUseCaseProvider;

  private final Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  // The field name follows the constructor parameter, centrifugoGateway, not the type
  // ServerSideSubscriptionCentrifugoGateway, so search by type when tracing where this dependency
  // is bound.
  private final Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ChatListResponseToChatListItemEntity> chatListResponseToChatListItemEntityProvider;

  private final Provider<WebsocketNewMessageToChatListItemEntity> websocketNewMessageToChatListItemEntityProvider;

  private final Provider<SearchInChatListModelToChatListItemModel> searchInChatListModelToChatListItemModelProvider;

  private final Provider<ChatListItemEntityToChatListItemModel> chatListItemEntityToChatListItemModelProvider;

  // The name here is taken from the view model's parameter, mapChatListItemToRouteParams, while
  // the type is ChatListItemModelToRouteParams. Both spellings appear in this file and must stay
  // in step with that parameter name.
  private final Provider<ChatListItemModelToRouteParams> mapChatListItemToRouteParamsProvider;

  private final Provider<InsertNewMessageToDatabaseUseCase> insertNewMessageToDatabaseUseCaseProvider;

  private final Provider<UpdateLastSeenMessageUseCase> updateLastSeenMessageUseCaseProvider;

  private final Provider<UpdateMessageSeenUseCase> updateMessageSeenUseCaseProvider;

  private final Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider;

  private final Provider<GetOrCreateChatUseCase> getOrCreateChatUseCaseProvider;

  private final Provider<RemoveLocalChatUseCase> removeLocalChatUseCaseProvider;

  private final Provider<EditChatListLastMessageUseCase> editChatListLastMessageUseCaseProvider;

  private final Provider<UpdateChatListAfterRemoveMessageUseCase> updateChatListAfterRemoveMessageUseCaseProvider;

  private final Provider<InsertChatUseCase> insertChatUseCaseProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  // The last three providers supply the current-user, view-event and view-error services. They are
  // passed last in every argument list below, matching the tail of the view model constructor.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // The constructor only copies references and checks none of them for null. A null provider is
  // therefore accepted here and fails later, with a NullPointerException, the first time get()
  // dereferences it.
  public ChatListViewModel_Factory(Provider<SearchInChatListUseCase> searchInChatListUseCaseProvider,
      Provider<GetChatListUseCase> getChatListUseCaseProvider,
      Provider<GetBatchUsersActivityUseCase> getBatchUsersActivityUseCaseProvider,
      Provider<SetUserDataToChatItemUseCase> setUserDataToChatItemUseCaseProvider,
      Provider<CreateNotificationItemUseCase> createNotificationItemUseCaseProvider,
      Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider,
      Provider<MarkChatAsUnReadUseCase> markChatAsUnReadUseCaseProvider,
      Provider<BlockChatUseCase> blockChatUseCaseProvider,
      Provider<RemoveChatUseCase> removeChatUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ChatListResponseToChatListItemEntity> chatListResponseToChatListItemEntityProvider,
      Provider<WebsocketNewMessageToChatListItemEntity> websocketNewMessageToChatListItemEntityProvider,
      Provider<SearchInChatListModelToChatListItemModel> searchInChatListModelToChatListItemModelProvider,
      Provider<ChatListItemEntityToChatListItemModel> chatListItemEntityToChatListItemModelProvider,
      Provider<ChatListItemModelToRouteParams> mapChatListItemToRouteParamsProvider,
      Provider<InsertNewMessageToDatabaseUseCase> insertNewMessageToDatabaseUseCaseProvider,
      Provider<UpdateLastSeenMessageUseCase> updateLastSeenMessageUseCaseProvider,
      Provider<UpdateMessageSeenUseCase> updateMessageSeenUseCaseProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<GetOrCreateChatUseCase> getOrCreateChatUseCaseProvider,
      Provider<RemoveLocalChatUseCase> removeLocalChatUseCaseProvider,
      Provider<EditChatListLastMessageUseCase> editChatListLastMessageUseCaseProvider,
      Provider<UpdateChatListAfterRemoveMessageUseCase> updateChatListAfterRemoveMessageUseCaseProvider,
      Provider<InsertChatUseCase> insertChatUseCaseProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // The assignments follow the parameter order, but that order matters only for readability.
    // What must line up is the argument order in get(), create() and newInstance().
    this.searchInChatListUseCaseProvider = searchInChatListUseCaseProvider;
    this.getChatListUseCaseProvider = getChatListUseCaseProvider;
    this.getBatchUsersActivityUseCaseProvider = getBatchUsersActivityUseCaseProvider;
    this.setUserDataToChatItemUseCaseProvider = setUserDataToChatItemUseCaseProvider;
    this.createNotificationItemUseCaseProvider = createNotificationItemUseCaseProvider;
    this.markChatAsReadUseCaseProvider = markChatAsReadUseCaseProvider;
    this.markChatAsUnReadUseCaseProvider = markChatAsUnReadUseCaseProvider;
    this.blockChatUseCaseProvider = blockChatUseCaseProvider;
    this.removeChatUseCaseProvider = removeChatUseCaseProvider;
    this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
    this.centrifugoGatewayProvider = centrifugoGatewayProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.chatListResponseToChatListItemEntityProvider = chatListResponseToChatListItemEntityProvider;
    this.websocketNewMessageToChatListItemEntityProvider = websocketNewMessageToChatListItemEntityProvider;
    this.searchInChatListModelToChatListItemModelProvider = searchInChatListModelToChatListItemModelProvider;
    this.chatListItemEntityToChatListItemModelProvider = chatListItemEntityToChatListItemModelProvider;
    this.mapChatListItemToRouteParamsProvider = mapChatListItemToRouteParamsProvider;
    this.insertNewMessageToDatabaseUseCaseProvider = insertNewMessageToDatabaseUseCaseProvider;
    this.updateLastSeenMessageUseCaseProvider = updateLastSeenMessageUseCaseProvider;
    this.updateMessageSeenUseCaseProvider = updateMessageSeenUseCaseProvider;
    this.parseWebsocketMessageUseCaseProvider = parseWebsocketMessageUseCaseProvider;
    this.getOrCreateChatUseCaseProvider = getOrCreateChatUseCaseProvider;
    this.removeLocalChatUseCaseProvider = removeLocalChatUseCaseProvider;
    this.editChatListLastMessageUseCaseProvider = editChatListLastMessageUseCaseProvider;
    this.updateChatListAfterRemoveMessageUseCaseProvider = updateChatListAfterRemoveMessageUseCaseProvider;
    this.insertChatUseCaseProvider = insertChatUseCaseProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  // Each call asks every provider anew, so whether two view models share a use case depends on how
  // that dependency is scoped in its own binding, not on this factory. If any provider throws, no
  // view model is built.
  @Override
  public ChatListViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the search use case through to the error mapper. An exception from one provider stops
    // the later ones from being queried. The arguments are positional; because all 32 types
    // differ, a wrong order here or in newInstance fails to compile rather than swapping values.
    return newInstance(searchInChatListUseCaseProvider.get(), getChatListUseCaseProvider.get(), getBatchUsersActivityUseCaseProvider.get(), setUserDataToChatItemUseCaseProvider.get(), createNotificationItemUseCaseProvider.get(), markChatAsReadUseCaseProvider.get(), markChatAsUnReadUseCaseProvider.get(), blockChatUseCaseProvider.get(), removeChatUseCaseProvider.get(), leaveChannelUseCaseProvider.get(), leaveGroupUseCaseProvider.get(), centrifugoGatewayProvider.get(), stringUtilsProvider.get(), chatListResponseToChatListItemEntityProvider.get(), websocketNewMessageToChatListItemEntityProvider.get(), searchInChatListModelToChatListItemModelProvider.get(), chatListItemEntityToChatListItemModelProvider.get(), mapChatListItemToRouteParamsProvider.get(), insertNewMessageToDatabaseUseCaseProvider.get(), updateLastSeenMessageUseCaseProvider.get(), updateMessageSeenUseCaseProvider.get(), parseWebsocketMessageUseCaseProvider.get(), getOrCreateChatUseCaseProvider.get(), removeLocalChatUseCaseProvider.get(), editChatListLastMessageUseCaseProvider.get(), updateChatListAfterRemoveMessageUseCaseProvider.get(), insertChatUseCaseProvider.get(), eventRepositoryProvider.get(), featureFlagHelperProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  // create() is the static entry point the dependency graph uses to obtain this factory. It does
  // nothing beyond the constructor, so it holds the same no-null-check and no-early-creation
  // behaviour.
  public static ChatListViewModel_Factory create(
      Provider<SearchInChatListUseCase> searchInChatListUseCaseProvider,
      Provider<GetChatListUseCase> getChatListUseCaseProvider,
      Provider<GetBatchUsersActivityUseCase> getBatchUsersActivityUseCaseProvider,
      Provider<SetUserDataToChatItemUseCase> setUserDataToChatItemUseCaseProvider,
      Provider<CreateNotificationItemUseCase> createNotificationItemUseCaseProvider,
      Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider,
      Provider<MarkChatAsUnReadUseCase> markChatAsUnReadUseCaseProvider,
      Provider<BlockChatUseCase> blockChatUseCaseProvider,
      Provider<RemoveChatUseCase> removeChatUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ChatListResponseToChatListItemEntity> chatListResponseToChatListItemEntityProvider,
      Provider<WebsocketNewMessageToChatListItemEntity> websocketNewMessageToChatListItemEntityProvider,
      Provider<SearchInChatListModelToChatListItemModel> searchInChatListModelToChatListItemModelProvider,
      Provider<ChatListItemEntityToChatListItemModel> chatListItemEntityToChatListItemModelProvider,
      Provider<ChatListItemModelToRouteParams> mapChatListItemToRouteParamsProvider,
      Provider<InsertNewMessageToDatabaseUseCase> insertNewMessageToDatabaseUseCaseProvider,
      Provider<UpdateLastSeenMessageUseCase> updateLastSeenMessageUseCaseProvider,
      Provider<UpdateMessageSeenUseCase> updateMessageSeenUseCaseProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<GetOrCreateChatUseCase> getOrCreateChatUseCaseProvider,
      Provider<RemoveLocalChatUseCase> removeLocalChatUseCaseProvider,
      Provider<EditChatListLastMessageUseCase> editChatListLastMessageUseCaseProvider,
      Provider<UpdateChatListAfterRemoveMessageUseCase> updateChatListAfterRemoveMessageUseCaseProvider,
      Provider<InsertChatUseCase> insertChatUseCaseProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // The providers are forwarded in the same order as the constructor parameters; changing one
    // list without the other breaks compilation because every parameter has its own type.
    return new ChatListViewModel_Factory(searchInChatListUseCaseProvider, getChatListUseCaseProvider, getBatchUsersActivityUseCaseProvider, setUserDataToChatItemUseCaseProvider, createNotificationItemUseCaseProvider, markChatAsReadUseCaseProvider, markChatAsUnReadUseCaseProvider, blockChatUseCaseProvider, removeChatUseCaseProvider, leaveChannelUseCaseProvider, leaveGroupUseCaseProvider, centrifugoGatewayProvider, stringUtilsProvider, chatListResponseToChatListItemEntityProvider, websocketNewMessageToChatListItemEntityProvider, searchInChatListModelToChatListItemModelProvider, chatListItemEntityToChatListItemModelProvider, mapChatListItemToRouteParamsProvider, insertNewMessageToDatabaseUseCaseProvider, updateLastSeenMessageUseCaseProvider, updateMessageSeenUseCaseProvider, parseWebsocketMessageUseCaseProvider, getOrCreateChatUseCaseProvider, removeLocalChatUseCaseProvider, editChatListLastMessageUseCaseProvider, updateChatListAfterRemoveMessageUseCaseProvider, insertChatUseCaseProvider, eventRepositoryProvider, featureFlagHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // newInstance takes ready instances rather than providers, so a test or a manual caller can
  // build the view model with chosen or fake dependencies without a provider graph. It performs no
  // checks of its own and returns whatever the ChatListViewModel constructor produces.
  public static ChatListViewModel newInstance(SearchInChatListUseCase searchInChatListUseCase,
      GetChatListUseCase getChatListUseCase, GetBatchUsersActivityUseCase getBatchUsersActivityUseCase,
      SetUserDataToChatItemUseCase setUserDataToChatItemUseCase,
      CreateNotificationItemUseCase createNotificationItemUseCase,
      MarkChatAsReadUseCase markChatAsReadUseCase,
      MarkChatAsUnReadUseCase markChatAsUnReadUseCase, BlockChatUseCase blockChatUseCase,
      RemoveChatUseCase removeChatUseCase, LeaveChannelUseCase leaveChannelUseCase,
      LeaveGroupUseCase leaveGroupUseCase,
      ServerSideSubscriptionCentrifugoGateway centrifugoGateway, StringUtils stringUtils,
      ChatListResponseToChatListItemEntity chatListResponseToChatListItemEntity,
      WebsocketNewMessageToChatListItemEntity websocketNewMessageToChatListItemEntity,
      SearchInChatListModelToChatListItemModel searchInChatListModelToChatListItemModel,
      ChatListItemEntityToChatListItemModel chatListItemEntityToChatListItemModel,
      ChatListItemModelToRouteParams mapChatListItemToRouteParams,
      InsertNewMessageToDatabaseUseCase insertNewMessageToDatabaseUseCase,
      UpdateLastSeenMessageUseCase updateLastSeenMessageUseCase,
      UpdateMessageSeenUseCase updateMessageSeenUseCase,
      ParseWebsocketMessageUseCase parseWebsocketMessageUseCase,
      GetOrCreateChatUseCase getOrCreateChatUseCase, RemoveLocalChatUseCase removeLocalChatUseCase,
      EditChatListLastMessageUseCase editChatListLastMessageUseCase,
      UpdateChatListAfterRemoveMessageUseCase updateChatListAfterRemoveMessageUseCase,
      InsertChatUseCase insertChatUseCase, EventRepository eventRepository,
      FeatureFlagHelper featureFlagHelper, CurrentUserManager currentUserManager,
      ViewEventManager viewEventManager, ViewErrorMapper viewErrorMapper) {
    // Adding, removing or reordering a view model dependency needs matching edits in four places:
    // the field list, the constructor, create() and this call, plus the get() argument list.
    return new ChatListViewModel(searchInChatListUseCase, getChatListUseCase, getBatchUsersActivityUseCase, setUserDataToChatItemUseCase, createNotificationItemUseCase, markChatAsReadUseCase, markChatAsUnReadUseCase, blockChatUseCase, removeChatUseCase, leaveChannelUseCase, leaveGroupUseCase, centrifugoGateway, stringUtils, chatListResponseToChatListItemEntity, websocketNewMessageToChatListItemEntity, searchInChatListModelToChatListItemModel, chatListItemEntityToChatListItemModel, mapChatListItemToRouteParams, insertNewMessageToDatabaseUseCase, updateLastSeenMessageUseCase, updateMessageSeenUseCase, parseWebsocketMessageUseCase, getOrCreateChatUseCase, removeLocalChatUseCase, editChatListLastMessageUseCase, updateChatListAfterRemoveMessageUseCase, insertChatUseCase, eventRepository, featureFlagHelper, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
