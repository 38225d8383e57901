/*
 * Moves conversation data between the web API and the local cache. Calls that need the server
 * first get a session from sessionProvider for its access token. They then report through LiveData
 * or a listener. Cache writes and clears run on executor, and cache reads come back as a paging
 * DataSource.Factory from the DAO. Fetched lists are not cached automatically: the caller must
 * pass them to saveConversationList.
 */
package com.bratera.messaging.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.model.Conversation;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.source.local.dao.ConversationDao;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.PagingParams;
import com.bratera.messaging.data.source.remote.WebApi;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ConversationRepository {

    public MessagingUserSessionProvider sessionProvider;

    public WebApi webApi;

    public ConversationDao conversationDao;

    public Executor executor;


    public ConversationRepository(MessagingUserSessionProvider sessionProvider, WebApi webApi, ConversationDao conversationDao, Executor executor) {
        this.sessionProvider = sessionProvider;
        this.webApi = webApi;
        this.conversationDao = conversationDao;
        this.executor = executor;
    }

    /**
     * Returns before the rows are deleted, because the delete is queued on executor.
     */
    public void clearConversationsCache(){
        executor.execute(this::clearConversationsTable);
    }

    private void clearConversationsTable(){
        conversationDao.deleteAll();
    }

    /**
     * The result gets one value: either UnknownApiException if getting the session fails, or the
     * server's own DataWrapper. Local rows are removed only after the server reports success, so a
     * failed call leaves the cache as it was.
     */
    public LiveData<DataWrapper<Void>> deleteConversations(List<Integer> conversationIds) {

        final MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();

        sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {

                String token = session.getAccessToken();

                webApi.deleteConversations(token, conversationIds, (dataWrapper -> {
                    onDeleted(conversationIds, result, dataWrapper);
                }));

            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            private void onDeleted(List<Integer> conversationIds, MutableLiveData<DataWrapper<Void>> result, DataWrapper<Void> dataWrapper) {
                if (!dataWrapper.hasException()) {
                    // Runs on whatever thread the webApi callback uses, not on executor.
                    conversationDao.delete(conversationIds);
                }

                result.postValue(dataWrapper);
            }
        });

        return result;
    }

    /**
     * Results go to the listener on whatever thread webApi or sessionProvider calls back on.
     * Nothing is written to the cache here.
     */
    public void getConversationList(PagingParams pagingParams, final GetConversationListListener listener) {
        sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
            @Override
            public void onSuccess(MessagingUserSession session) {
                        webApi.getConversationList(session.getAccessToken(), pagingParams, dataWrapper -> {
                            if (dataWrapper.hasException()) {
                                listener.onFailure(dataWrapper.getException());
                            } else {
                                listener.onSuccess(dataWrapper.getData());
                            }
                        });
            }

            @Override
            public void onFailure() {
                // A session failure reaches the listener as a generic UnknownApiException.
                listener.onFailure(new UnknownApiException());
            }
        });

    }

    /**
     * Reads only the cache and never calls the server.
     */
    public DataSource.Factory<Integer, ConversationListItem> getConversations() {
        return conversationDao.getConversations();
    }

    private void insertConversationsIntoCache(List<User> users, List<Message> lastMessages, List<Conversation> conversations) {
        conversationDao.insertConversations(users, lastMessages, conversations);
    }

    /**
     * Splits the items into three lists in item order, so index i of each list comes from the same
     * item. For example, two items give three lists of two entries each. The lists are built on
     * the calling thread, and the insert runs later on executor.
     */
    public void saveConversationList(List<ConversationListItem> conversationListItems) {
        final List<User> users = new ArrayList<>();
        final List<Message> lastMessages = new ArrayList<>();
        final List<Conversation> conversations = new ArrayList<>();

        for (ConversationListItem item: conversationListItems){
            users.add(item.getUser());
            lastMessages.add(item.getLastMessage());
            conversations.add(item.getConversation());
        }

        executor.execute(() -> insertConversationsIntoCache(users, lastMessages, conversations));
    }

    public interface GetConversationListListener {
        void onSuccess(List<ConversationListItem> conversations);

        void onFailure(Exception exception);
    }

}
