/*
 * Builds ChatMessagesViewModel objects for Dagger from thirty-six dependencies, each held behind
 * its own javax.inject Provider. The constructor and create only store the providers and resolve
 * nothing. Each call to get resolves every provider and hands the results to newInstance, which
 * calls the ChatMessagesViewModel constructor. Parameter order is identical across the
 * constructor, create, get and newInstance, and it must stay aligned with the
 * ChatMessagesViewModel constructor, because values are matched by position only.
 */
package com.bratera.app.feature.chat.message_list.presentation;

import android.content.Context;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway;
import com.bratera.app.feature.chat.chat_list.domain.usecase.BlockChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveChannelUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveGroupUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.ParseWebsocketMessageUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UnBlockChatUseCase;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListInMessageListUseCase;
import com.bratera.app.feature.chat.event.EventRepository;
import com.bratera.app.feature.chat.message_list.data.AgreementRepository;
import com.bratera.app.feature.chat.message_list.data.AppsCacheRepository;
import com.bratera.app.feature.chat.message_list.data.BasketRepository;
import com.bratera.app.feature.chat.message_list.data.ChatMessagesRepository;
import com.bratera.app.feature.chat.message_list.data.JoinPublicChatRepository;
import com.bratera.app.feature.chat.message_list.data.QuickMessageCacheRepository;
import com.bratera.app.feature.chat.message_list.data.ReminderRepository;
import com.bratera.app.feature.chat.message_list.data.ReviewRepository;
import com.bratera.app.feature.chat.message_list.data.SendMessagesRepository;
import com.bratera.app.feature.chat.message_list.data.StickersCacheRepository;
import com.bratera.app.feature.chat.message_list.data.StoryRepository;
import com.bratera.app.feature.chat.message_list.mapper.WebsocketWarningToChatWarningMapper;
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.BottomBarUseCase;
import com.bratera.app.feature.chat.message_list.presentation.mapper.ChatMessageUIMapper;
import com.bratera.app.feature.chat.worker.SyncSeenMessagesJob;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.feature.uploader.domain.usecase.UploadUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty ScopeMetadata means no scope is recorded, and the factory keeps no cached view model,
 * so every get yields a new ChatMessagesViewModel. QualifierMetadata lists the two qualifiers that
 * the injected dependencies carry. By type, these are the application Context and the IO
 * CoroutineDispatcher, so the bindings must be supplied under those qualifiers rather than as
 * plain Context or CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.bratera.app.common.IODispatcher"})
@DaggerGenerated
public final class ChatMessagesViewModel_Factory implements Factory<ChatMessagesViewModel> {
  // All thirty-six provider fields are final and set once in the constructor. They are read only
  // in get, so whether a dependency is shared or created fresh per view model depends on how its
  // own provider is bound, not on this class.
  private final Provider<Context> contextProvider;

  // This provider supplies the dispatcher that arrives in the view model as ioDispatcher, the
  // qualified IO dispatcher named in QualifierMetadata.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  // The field is named repositoryProvider, but it carries ChatMessagesRepository and feeds the
  // parameter named repository. It is distinct from the send-messages repository two fields below,
  // which has its own provider.
  private final Provider<ChatMessagesRepository> repositoryProvider;

  private final Provider<SendMessagesRepository> sendMessagesRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<AgreementRepository> agreementRepositoryProvider;

  private final Provider<JoinPublicChatRepository> joinPublicChatRepositoryProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<UpdateChatListInMessageListUseCase> updateChatListInMessageListUseCaseProvider;

  private final Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider;

  private final Provider<BlockChatUseCase> blockChatUseCaseProvider;

  private final Provider<UnBlockChatUseCase> unBlockChatUseCaseProvider;

  private final Provider<RemoveChatUseCase> removeChatUseCaseProvider;

  private final Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  // The ServerSideSubscriptionCentrifugoGateway provider is stored under the shorter name
  // centrifugoGatewayProvider. It reaches the view model as the parameter centrifugoGateway.
  private final Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider;

  // The ChatMessageUIMapper provider is stored as uiMapperProvider and reaches the view model as
  // uiMapper.
  private final Provider<ChatMessageUIMapper> uiMapperProvider;

  private final Provider<WebsocketWarningToChatWarningMapper> websocketWarningToChatWarningMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  // SyncSeenMessagesJob is obtained through a provider like every other dependency, so whether
  // each view model gets its own job object depends only on that binding.
  private final Provider<SyncSeenMessagesJob> syncSeenMessagesJobProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  private final Provider<StickersCacheRepository> stickersCacheRepositoryProvider;

  private final Provider<AppsCacheRepository> appsCacheRepositoryProvider;

  private final Provider<QuickMessageCacheRepository> quickMessageCacheRepositoryProvider;

  // The constructor stores the references and performs no checks. A null provider is accepted here
  // and only surfaces as a NullPointerException when get dereferences it.
  public ChatMessagesViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ChatMessagesRepository> repositoryProvider,
      Provider<SendMessagesRepository> sendMessagesRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<JoinPublicChatRepository> joinPublicChatRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<UpdateChatListInMessageListUseCase> updateChatListInMessageListUseCaseProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<BlockChatUseCase> blockChatUseCaseProvider,
      Provider<UnBlockChatUseCase> unBlockChatUseCaseProvider,
      Provider<RemoveChatUseCase> removeChatUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<ChatMessageUIMapper> uiMapperProvider,
      Provider<WebsocketWarningToChatWarningMapper> websocketWarningToChatWarningMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<Gson> gsonProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SyncSeenMessagesJob> syncSeenMessagesJobProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<StickersCacheRepository> stickersCacheRepositoryProvider,
      Provider<AppsCacheRepository> appsCacheRepositoryProvider,
      Provider<QuickMessageCacheRepository> quickMessageCacheRepositoryProvider) {
    // None of the assignments calls get on a provider. Building the factory therefore costs
    // nothing and does not require any dependency to be constructible yet.
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sendMessagesRepositoryProvider = sendMessagesRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.joinPublicChatRepositoryProvider = joinPublicChatRepositoryProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.updateChatListInMessageListUseCaseProvider = updateChatListInMessageListUseCaseProvider;
    this.parseWebsocketMessageUseCaseProvider = parseWebsocketMessageUseCaseProvider;
    this.blockChatUseCaseProvider = blockChatUseCaseProvider;
    this.unBlockChatUseCaseProvider = unBlockChatUseCaseProvider;
    this.removeChatUseCaseProvider = removeChatUseCaseProvider;
    this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.centrifugoGatewayProvider = centrifugoGatewayProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.websocketWarningToChatWarningMapperProvider = websocketWarningToChatWarningMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.syncSeenMessagesJobProvider = syncSeenMessagesJobProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.stickersCacheRepositoryProvider = stickersCacheRepositoryProvider;
    this.appsCacheRepositoryProvider = appsCacheRepositoryProvider;
    this.quickMessageCacheRepositoryProvider = quickMessageCacheRepositoryProvider;
  }

  // Each call builds a new ChatMessagesViewModel, because nothing is cached between calls.
  @Override
  public ChatMessagesViewModel get() {
    // Java evaluates arguments left to right, so providers resolve in declaration order:
    // contextProvider first and quickMessageCacheRepositoryProvider last. If, say, the twentieth
    // provider throws, the nineteen objects already obtained are dropped and no view model is
    // built. The exception reaches the caller of get unchanged.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), repositoryProvider.get(), sendMessagesRepositoryProvider.get(), storyRepositoryProvider.get(), basketRepositoryProvider.get(), reviewRepositoryProvider.get(), reminderRepositoryProvider.get(), agreementRepositoryProvider.get(), joinPublicChatRepositoryProvider.get(), sharedStoryDataUseCaseProvider.get(), updateChatListInMessageListUseCaseProvider.get(), parseWebsocketMessageUseCaseProvider.get(), blockChatUseCaseProvider.get(), unBlockChatUseCaseProvider.get(), removeChatUseCaseProvider.get(), leaveChannelUseCaseProvider.get(), leaveGroupUseCaseProvider.get(), uploadUseCaseProvider.get(), centrifugoGatewayProvider.get(), uiMapperProvider.get(), websocketWarningToChatWarningMapperProvider.get(), viewErrorMapperProvider.get(), featureFlagHelperProvider.get(), stringUtilsProvider.get(), gsonProvider.get(), eventRepositoryProvider.get(), syncSeenMessagesJobProvider.get(), networkUtilsProvider.get(), networkCheckerProvider.get(), bottomBarUseCaseProvider.get(), stickersCacheRepositoryProvider.get(), appsCacheRepositoryProvider.get(), quickMessageCacheRepositoryProvider.get());
  }

  // This static entry takes the same thirty-six providers in the same order and only wraps the
  // constructor. Two calls with the same providers give two independent factories that share those
  // providers.
  public static ChatMessagesViewModel_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ChatMessagesRepository> repositoryProvider,
      Provider<SendMessagesRepository> sendMessagesRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<JoinPublicChatRepository> joinPublicChatRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<UpdateChatListInMessageListUseCase> updateChatListInMessageListUseCaseProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<BlockChatUseCase> blockChatUseCaseProvider,
      Provider<UnBlockChatUseCase> unBlockChatUseCaseProvider,
      Provider<RemoveChatUseCase> removeChatUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<ChatMessageUIMapper> uiMapperProvider,
      Provider<WebsocketWarningToChatWarningMapper> websocketWarningToChatWarningMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<Gson> gsonProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SyncSeenMessagesJob> syncSeenMessagesJobProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<StickersCacheRepository> stickersCacheRepositoryProvider,
      Provider<AppsCacheRepository> appsCacheRepositoryProvider,
      Provider<QuickMessageCacheRepository> quickMessageCacheRepositoryProvider) {
    // Arguments are forwarded by position. Every Provider here has a different type argument, and
    // generic types are invariant, so swapping any two of them is a compile error rather than a
    // silent mix-up.
    return new ChatMessagesViewModel_Factory(contextProvider, ioDispatcherProvider, currentUserManagerProvider, viewEventManagerProvider, repositoryProvider, sendMessagesRepositoryProvider, storyRepositoryProvider, basketRepositoryProvider, reviewRepositoryProvider, reminderRepositoryProvider, agreementRepositoryProvider, joinPublicChatRepositoryProvider, sharedStoryDataUseCaseProvider, updateChatListInMessageListUseCaseProvider, parseWebsocketMessageUseCaseProvider, blockChatUseCaseProvider, unBlockChatUseCaseProvider, removeChatUseCaseProvider, leaveChannelUseCaseProvider, leaveGroupUseCaseProvider, uploadUseCaseProvider, centrifugoGatewayProvider, uiMapperProvider, websocketWarningToChatWarningMapperProvider, viewErrorMapperProvider, featureFlagHelperProvider, stringUtilsProvider, gsonProvider, eventRepositoryProvider, syncSeenMessagesJobProvider, networkUtilsProvider, networkCheckerProvider, bottomBarUseCaseProvider, stickersCacheRepositoryProvider, appsCacheRepositoryProvider, quickMessageCacheRepositoryProvider);
  }

  // This builds the view model from ready objects without going through any Provider, and get
  // delegates to it after resolving its providers. No two parameter types in the shown list are
  // the same. A swap is still only caught by the compiler when neither type is assignable to the
  // other.
  public static ChatMessagesViewModel newInstance(Context context,
      CoroutineDispatcher ioDispatcher, CurrentUserManager currentUserManager,
      ViewEventManager viewEventManager, ChatMessagesRepository repository,
      SendMessagesRepository sendMessagesRepository, StoryRepository storyRepository,
      BasketRepository basketRepository, ReviewRepository reviewRepository,
      ReminderRepository reminderRepository, AgreementRepository agreementRepository,
      JoinPublicChatRepository joinPublicChatRepository,
      SharedStoryDataUseCase sharedStoryDataUseCase,
      UpdateChatListInMessageListUseCase updateChatListInMessageListUseCase,
      ParseWebsocketMessageUseCase parseWebsocketMessageUseCase,
      BlockChatUseCase blockChatUseCase, UnBlockChatUseCase unBlockChatUseCase,
      RemoveChatUseCase removeChatUseCase, LeaveChannelUseCase leaveChannelUseCase,
      LeaveGroupUseCase leaveGroupUseCase, UploadUseCase uploadUseCase,
      ServerSideSubscriptionCentrifugoGateway centrifugoGateway, ChatMessageUIMapper uiMapper,
      WebsocketWarningToChatWarningMapper websocketWarningToChatWarningMapper,
      ViewErrorMapper viewErrorMapper, FeatureFlagHelper featureFlagHelper,
      StringUtils stringUtils, Gson gson, EventRepository eventRepository,
      SyncSeenMessagesJob syncSeenMessagesJob, NetworkUtils networkUtils,
      NetworkChecker networkChecker, BottomBarUseCase bottomBarUseCase,
      StickersCacheRepository stickersCacheRepository, AppsCacheRepository appsCacheRepository,
      QuickMessageCacheRepository quickMessageCacheRepository) {
    // Each argument is passed unchanged and in the same position to the ChatMessagesViewModel
    // constructor. Nothing here checks for null, so any null argument goes straight through.
    return new ChatMessagesViewModel(context, ioDispatcher, currentUserManager, viewEventManager, repository, sendMessagesRepository, storyRepository, basketRepository, reviewRepository, reminderRepository, agreementRepository, joinPublicChatRepository, sharedStoryDataUseCase, updateChatListInMessageListUseCase, parseWebsocketMessageUseCase, blockChatUseCase, unBlockChatUseCase, removeChatUseCase, leaveChannelUseCase, leaveGroupUseCase, uploadUseCase, centrifugoGateway, uiMapper, websocketWarningToChatWarningMapper, viewErrorMapper, featureFlagHelper, stringUtils, gson, eventRepository, syncSeenMessagesJob, networkUtils, networkChecker, bottomBarUseCase, stickersCacheRepository, appsCacheRepository, quickMessageCacheRepository);
  }
}
