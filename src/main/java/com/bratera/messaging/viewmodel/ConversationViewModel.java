/*
 * Drives one conversation: it loads the recipient user, observes the user's stored messages, pages
 * messages from the server, and sends, deletes and blocks. The constructor starts loading the
 * user, by hash id when one is given and otherwise by numeric id. Only after that load succeeds
 * does loadMessages attach the repository's message LiveData for userId to messagesLiveData.
 * Server results from fetchMessages and onNotificationReceived are stored with saveMessages rather
 * than posted to messagesLiveData. conversationId may start null and is adopted from the first
 * loaded or sent message. messageOffset, isLoadingMessages and hasReachedEnd hold the paging state
 * shared between fetchMessages and its callbacks.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.MessagingNotificationHandler;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.SendMessageResult;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.repository.ConversationRepository;
import com.bratera.messaging.data.repository.MessageRepository;
import com.bratera.messaging.data.repository.UserRepository;
import com.bratera.messaging.data.source.local.MessagingDatabase;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.PagingParams;
import com.bratera.messaging.data.source.remote.WebApi;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

public class ConversationViewModel extends AndroidViewModel implements MessagingNotificationHandler.Observer {
	/**
	 * Page size for every server fetch; a page shorter than this marks the end of the history.
	 */
	private static final int NUM_MESSAGES_PER_PAGE = 30;
	public Integer conversationId;
	/*
	 * If this is reply to a specific message
	 */
	public Integer replyToMessageId;
	public int userId;
	public boolean recipientBlocked;
	public ConversationRepository conversationRepository;
	public MediatorLiveData<List<MessageListItem>> messagesLiveData;
	public MessageRepository messageRepository;
	public MutableLiveData<Boolean> sendProgressEvent;
	public MediatorLiveData<DataWrapper<User>> userLiveData;
	public UserRepository userRepository;
	/**
	 * Count of messages fetched so far, used as the offset of the next page.
	 */
	public int messageOffset;
	public boolean isLoadingMessages;
	public boolean hasReachedEnd;
	public MessagingNotificationHandler notificationHandler;
	/**
	 * Set once loadMessages has attached the message source, so onMessageSent does not attach it
	 * again.
	 */
	private boolean messagesSourceAdded;

	public ConversationViewModel(final @NonNull Application application, int userId, @Nullable String userHashId, Integer conversationId, Integer replyToMessageId) {
		super(application);
		notificationHandler = MessagingNotificationHandler.getInstance();
		notificationHandler.addObserver(this);

		BrateraMessagingProvider app = (BrateraMessagingProvider) application;
		this.conversationRepository = new ConversationRepository(app.getMessagingUserSessionProvider(), WebApi.getInstance(application),
				MessagingDatabase.getInstance(application).conversationDao(), Executors.newSingleThreadExecutor());
		this.messageRepository = new MessageRepository(app.getMessagingUserSessionProvider(), WebApi.getInstance(application),
				MessagingDatabase.getInstance(application), Executors.newSingleThreadExecutor());
		this.userRepository = new UserRepository(app.getMessagingUserSessionProvider(), WebApi.getInstance(application),
				MessagingDatabase.getInstance(application).userDao(), Executors.newSingleThreadExecutor());
		this.userId = userId;
		this.conversationId = conversationId;
		this.replyToMessageId = replyToMessageId;
		userLiveData = new MediatorLiveData<>();
		messagesLiveData = new MediatorLiveData<>();
		sendProgressEvent = new MutableLiveData<>();

		// With a hash id, the user is loaded by hash and the numeric userId is taken from the
		// result, replacing the constructor value; otherwise the user is loaded by userId.
		userLiveData.addSource(userHashId != null ?
						userRepository.getUserByHashId(userHashId) :
						userRepository.getUser(userId),
				userHashId != null ? (Observer<DataWrapper>) dataWrapper -> onUserLoadedByHashId(dataWrapper)
						: (Observer<DataWrapper>) dataWrapper -> onUserLoadedById(dataWrapper));
	}

	/**
	 * Reads userId when called, so it must run only after userId holds the resolved id.
	 */
	public final void loadMessages() {
		messagesSourceAdded = true;
		messagesLiveData.addSource(
				messageRepository.getMessages(userId),
				(Observer<List<MessageListItem>>) messageListItems -> onMessagesLoaded(messageListItems));
	}

	private void onUserLoadedByHashId(DataWrapper<User> event) {
		if (!event.hasException()) {
			recipientBlocked = event.getData().isBlockedByCurrentUser();
			// userId is replaced before loadMessages, so the message query uses the id resolved
			// from the hash.
			this.userId = event.getData().getId();
			loadMessages();
		}
		// The event is posted even on failure so the UI can show the error; in that case messages
		// are never loaded.
		userLiveData.postValue(event);
	}

	private void onUserLoadedById(DataWrapper<User> event) {
		if (!event.hasException()) {
			recipientBlocked = event.getData().isBlockedByCurrentUser();
			loadMessages();
		}
		userLiveData.postValue(event);
	}

	private void onMessagesLoaded(List<MessageListItem> messages) {
		// Only the first non-empty list seen while conversationId is null adopts an id. Example:
		// if the first item's message has conversation id 42, conversationId becomes 42 and paging
		// starts. Later lists skip this branch.
		if (conversationId == null && messages.size() > 0) {
			conversationId = messages.get(0).getMessage().getConversationId();
			fetchMessages();
		}
		messagesLiveData.postValue(messages);
	}

	public LiveData<DataWrapper<Void>> deleteConversation() {
		return conversationRepository.deleteConversations(Collections.singletonList(conversationId));
	}

	public LiveData<DataWrapper<Void>> deleteMessage(int messageId) {
		return messageRepository.deleteMessage(messageId);
	}

	/**
	 * Progress is turned off first, whatever the outcome.
	 */
	private void onMessageSent(MediatorLiveData<DataWrapper<Void>> result, DataWrapper<SendMessageResult> event) {
		sendProgressEvent.postValue(false);
		if (event.hasException()) {
			result.postValue(new DataWrapper<Void>(event.getException(), null));
		} else {
			// The reply target is cleared only on success, so a failed send keeps it for a retry.
			replyToMessageId = null;
			SendMessageResult messageResult = event.getData();
			MessageListItem message = new MessageListItem(messageResult.getMessage(), messageResult.getProduct());
			// Stores the sent message locally and records it as the conversation's last message,
			// using the conversation id from the server response rather than conversationId.
			messageRepository.saveMessages(userId, messageResult.getMessage().getConversationId(), Collections.singletonList(message), false);
			messageRepository.updateConversationLastMessage(
					messageResult.getMessage().getConversationId(),
					messageResult.getMessage().getId());
			// The first message to a user creates the conversation. Its id is adopted here and
			// local message loading starts if it has not started already.
			if (conversationId == null) {
				this.conversationId = event.getData().getMessage().getConversationId();
				if (!messagesSourceAdded) {
					loadMessages();
				}
			}
			// A wrapper with null exception and null data signals success.
			result.postValue(new DataWrapper<Void>(null, null));
		}
	}

	public LiveData<DataWrapper<Boolean>> isVendorCustomer() {
		return userRepository.isVendorCustomer(userId);
	}

	@Override
	public void onCleared() {
		super.onCleared();
		notificationHandler.removeObserver(this);
	}

	public LiveData<List<MessageListItem>> getMessagesDataSourceLiveData() {
		return messagesLiveData;
	}

	@Override
	public void onNotificationReceived(JSONObject notification) {
		// Notifications are ignored until the conversation id is known. Each one fetches the first
		// page (offset 0, 30 items) and saves a non-empty result without touching messageOffset,
		// hasReachedEnd or isLoadingMessages; failures are ignored.
		if (conversationId != null) {
			messageRepository.fetchMessages(conversationId, new PagingParams(NUM_MESSAGES_PER_PAGE, 0), new MessageRepository.GetMessageListListener() {
				@Override
				public void onSuccess(List<MessageListItem> messages) {
					if (!messages.isEmpty()) {
						messageRepository.saveMessages(userId, conversationId, messages, false);
					}
				}

				@Override
				public void onFailure(Exception exception) {}
			});
		}
	}

	public LiveData<DataWrapper<User>> getUser() {
		return userLiveData;
	}

	public LiveData<DataWrapper<Void>> sendMessage(String body, Integer suggestedTemplateId) {
		MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
		// Progress goes true before the request starts; onMessageSent sets it back to false.
		sendProgressEvent.postValue(true);
		result.addSource(messageRepository.sendMessage(userId, suggestedTemplateId, replyToMessageId, body, null),
				(Observer<DataWrapper<SendMessageResult>>) event -> onMessageSent(result, event));
		return result;
	}

	/*
	 * Emits true while a message is being sent and false once sending finishes
	 */
	public MutableLiveData<Boolean> getToggleSendMessageProgressBarEvent() {
		return sendProgressEvent;
	}

	public LiveData<DataWrapper<Void>> blockUser(final boolean block) {
		MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
		// recipientBlocked is changed to the requested value only after the repository reports
		// success.
		result.addSource(userRepository.blockUser(userId, block),
				(Observer<DataWrapper>) dataWrapper -> onBlockUserResult(block, result, dataWrapper));
		return result;
	}

	private void onBlockUserResult(boolean block, MediatorLiveData<DataWrapper<Void>> result, DataWrapper<Void> event) {
		if (!event.hasException()) {
			recipientBlocked = block;
		}
		result.postValue(event);
	}

	public Integer getConversationId() {
		return conversationId;
	}

	public boolean isRecipientBlocked() {
		return recipientBlocked;
	}

	/**
	 * Returns without fetching while the conversation is unknown, after the last page, or while a
	 * fetch is in flight. The in-flight flag keeps two requests from using the same offset.
	 */
	public void fetchMessages() {
		if (conversationId == null || hasReachedEnd || isLoadingMessages) {
			return;
		}
		isLoadingMessages = true;
		PagingParams pagingParams = new PagingParams(NUM_MESSAGES_PER_PAGE, messageOffset);
		messageRepository.fetchMessages(conversationId, pagingParams, new MessageRepository.GetMessageListListener() {
			@Override
			public void onSuccess(List<MessageListItem> messages) {
				// Computed before messageOffset advances. Only the first page is saved with the
				// flag set, and only it marks the conversation as read.
				boolean isFirstTime = messageOffset == 0;
				if (!messages.isEmpty()) {
					messageRepository.saveMessages(userId, conversationId, messages, isFirstTime);
				}
				if (messageOffset == 0) {
					messageRepository.markConversationAsRead(conversationId);
				}
				// Example: from offset 0, a full page of 30 leaves hasReachedEnd false and the
				// offset at 30. A next page of 12 sets hasReachedEnd and the offset to 42, after
				// which calls return at once. An empty page also ends paging.
				hasReachedEnd = messages.size() < NUM_MESSAGES_PER_PAGE;
				isLoadingMessages = false;
				messageOffset += messages.size();
			}

			@Override
			public void onFailure(Exception exception) {
				// Only the flag is cleared; the offset and end state are unchanged, so the next
				// call retries the same page.
				isLoadingMessages = false;
			}
		});
	}
}
