/*
 * Keeps a conversation's messages in step between the local DAOs and the remote WebApi. Database
 * writes are handed to the shared executor, and reads are returned as LiveData. Every remote call
 * first asks the session provider for an access token, and a failed session lookup is reported as
 * an UnknownApiException. getMessages chains two queries: it looks up the conversation for a user
 * and then follows that conversation's messages. deleteMessage reads local state, deletes
 * remotely, then repairs the local rows.
 */
package com.bratera.messaging.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.model.Conversation;
import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.Product;
import com.bratera.messaging.data.model.SendMessageResult;
import com.bratera.messaging.data.source.local.MessagingDatabase;
import com.bratera.messaging.data.source.local.dao.ConversationDao;
import com.bratera.messaging.data.source.local.dao.MessageDao;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.PagingParams;
import com.bratera.messaging.data.source.remote.WebApi;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import livedata.ResultLiveData;

public class MessageRepository {

    public ConversationDao conversationDao;
    public MessageDao messageDao;
    public WebApi webApi;
    public MessagingUserSessionProvider userSessionProvider;
    public Executor executor;

    /**
     * Maps each mediator returned by getMessages to the message query it currently observes, so a
     * later conversation emission can detach the old query; weak keys let an entry go once its
     * mediator is no longer referenced.
     */
    private final Map<MediatorLiveData<List<MessageListItem>>, LiveData<List<MessageListItem>>> messageSources =
            new WeakHashMap<>();

    public MessageRepository(MessagingUserSessionProvider userSessionProvider,
                             WebApi webApi,
                             MessagingDatabase messagingDatabase,
                             Executor executor) {
        this.userSessionProvider = userSessionProvider;
        this.webApi = webApi;
        this.messageDao = messagingDatabase.messageDao();
        this.conversationDao = messagingDatabase.conversationDao();
        this.executor = executor;
    }

    /**
     * Runs the DAO write on the calling thread; the public wrappers below reach it only through
     * the executor.
     */
    private void markConversationAsReadNow(int recipientId) {
        conversationDao.markConversationAsRead(recipientId);
    }

    private void updateLastMessageNow(int conversationId, int lastMessageId) {
        conversationDao.updateLastMessage(conversationId, lastMessageId);
    }

    public void updateConversationLastMessage(int conversationId, int lastMessageId) {
        executor.execute(() -> updateLastMessageNow(conversationId, lastMessageId));
    }

    /**
     * Needs a non-empty list: the first item's message id is stored as the conversation's last
     * message, and an empty list fails on get(0) inside the executor task. The conversation row is
     * inserted only when absent, so an existing row keeps its stored last message id here.
     */
    private void persistMessages(List<MessageListItem> messageList,
                                 int conversationId,
                                 int recipientId,
                                 boolean removeLocalMessages) {
        int lastMessageId = messageList.get(0).getMessage().getId();
        Conversation conversation = new Conversation(conversationId, recipientId, lastMessageId, 0);

        if (conversationDao.getConversation(conversation.getId()) == null) {
            conversationDao.insertConversation(conversation);
        }
        // When set, all stored messages of this conversation are dropped first, so afterwards it
        // holds only this batch.
        if (removeLocalMessages) {
            messageDao.deleteAll(conversationId);
        }

        // Products are gathered only from items that carry one, so the product list can be shorter
        // than the message list; both go to the DAO in a single call.
        ArrayList<Message> messages = new ArrayList<>();
        ArrayList<Product> products = new ArrayList<>();
        for (MessageListItem messageListItem : messageList) {
            messages.add(messageListItem.getMessage());
            if (messageListItem.getProduct() != null) {
                products.add(messageListItem.getProduct());
            }
        }
        messageDao.insertMessages(messages, products);
    }

    /**
     * Note the argument order: recipientId comes before conversationId here but after it in
     * persistMessages.
     */
    public void saveMessages(int recipientId, int conversationId, List<MessageListItem> messages, boolean removeLocalMessages) {
        executor.execute(() -> persistMessages(messages, conversationId, recipientId, removeLocalMessages));
    }

    /**
     * A null conversation adds no source, so nothing is posted until a conversation row exists.
     * The message source added for an earlier conversation row is removed first.
     */
    private void postConversationMessages(MediatorLiveData<List<MessageListItem>> result, Conversation conversation) {
        // Detaching the previous query first keeps the mediator from forwarding messages of two
        // conversations at once when the conversation query emits again.
        LiveData<List<MessageListItem>> previous = messageSources.remove(result);
        if (previous != null) {
            result.removeSource(previous);
        }
        if (conversation != null) {
            LiveData<List<MessageListItem>> source = messageDao.getMessages(conversation.getId());
            messageSources.put(result, source);
            result.addSource(source, result::setValue);
        }
    }

    /**
     * The result emits nothing while no conversation row matches userId; each new conversation
     * value swaps in that conversation's message query.
     */
    public LiveData<List<MessageListItem>> getMessages(int userId) {
        final MediatorLiveData<List<MessageListItem>> result = new MediatorLiveData<>();
        result.addSource(conversationDao.getConversationByUserId(userId),
                conversation -> postConversationMessages(result, conversation));
        return result;
    }

    public void markConversationAsRead(int recipientId) {
        executor.execute(() -> markConversationAsReadNow(recipientId));
    }

    /**
     * Hands remote results straight to the listener without writing them to the database; a
     * session failure and an API error both arrive through onFailure.
     */
    public void fetchMessages(int conversationId, PagingParams pagingParams, final GetMessageListListener listener) {
        userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String accessToken = session.getAccessToken();
                webApi.getMessageList(accessToken, conversationId, pagingParams, dataWrapper -> {
                    if (dataWrapper.hasException()) {
                        listener.onFailure(dataWrapper.getException());
                    } else {
                        listener.onSuccess(dataWrapper.getData());
                    }
                });
            }

            @Override
            public void onFailure() {
                listener.onFailure(new UnknownApiException());
            }
        });
    }

    /**
     * productId and conversationId are nullable and passed to the API as given; the outcome,
     * including a session failure, is delivered through setResult, and nothing is stored locally.
     */
    public LiveData<DataWrapper<SendMessageResult>> sendMessage(int receiverUserId, Integer productId, Integer conversationId, String text, String assetId) {
        final ResultLiveData<DataWrapper<SendMessageResult>> result = new ResultLiveData<>();
        userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String accessToken = session.getAccessToken();
                webApi.sendMessage(accessToken, receiverUserId, productId, conversationId, text, assetId, result::setResult);
            }

            @Override
            public void onFailure() {
                result.setResult(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return result;
    }

    public LiveData<DataWrapper<Void>> deleteMessage(int messageId) {
        // Filled with postValue so the value can be set from the executor thread rather than the
        // caller's thread.
        final MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
        userSessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                String accessToken = session.getAccessToken();
                // The remote delete is started from the executor because deleteRemote first reads
                // the message row synchronously.
                executor.execute(() -> deleteRemote(messageId, accessToken, result));
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            private void deleteRemote(int messageId, String accessToken, MediatorLiveData<DataWrapper<Void>> result) {
                // deleting a message might change the conversation's last message
                // so we save the conversation id to update it later
                int conversationId = messageDao.getMessage(messageId).getConversationId();
                webApi.deleteMessage(accessToken, messageId, dataWrapper -> {
                    onDeleted(messageId, conversationId, result, dataWrapper);
                });
            }

            // The local row is removed only after the server accepted the delete; the conversation
            // then points at whatever getLastMessage returns from the remaining rows, and keeps
            // its old value if that is null. The wrapper is posted either way, so observers see
            // failures too.
            private void onDeleted(int messageId, int conversationId, MediatorLiveData<DataWrapper<Void>> result, DataWrapper<Void> dataWrapper) {
                if (!dataWrapper.hasException()) {
                    messageDao.delete(messageId);
                    Message lastMessage = conversationDao.getLastMessage(conversationId);
                    if (lastMessage != null) {
                        conversationDao.updateLastMessage(conversationId, lastMessage.getId());
                    }
                }
                result.postValue(dataWrapper);
            }
        });
        return result;
    }

    /**
     * Receives fetchMessages results: the item list on success, or the API or session exception on
     * failure.
     */
    public interface GetMessageListListener {
        void onSuccess(List<MessageListItem> messages);

        void onFailure(Exception exception);
    }

}
