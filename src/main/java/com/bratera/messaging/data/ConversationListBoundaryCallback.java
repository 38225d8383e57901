/*
 * Loads conversations page by page from the repository into its cache and reports progress through
 * a LiveData of DataState. Each load goes through a single-thread PagingRequestHelper, which hands
 * fetchConversations a callback to record once the repository answers. The offset and endReached
 * fields are shared between calls. Each non-empty page moves the offset on by PAGE_SIZE, and a
 * short or empty page stops further loads until reload resets both fields.
 */
package com.bratera.messaging.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.repository.ConversationRepository;
import com.bratera.messaging.data.source.remote.PagingParams;

import java.util.List;
import java.util.concurrent.Executors;

public class ConversationListBoundaryCallback extends PagedList.BoundaryCallback<ConversationListItem> {

    /**
     * Number of items requested each time and the step the offset moves by. A page shorter than
     * this marks the end.
     */
    public static final int PAGE_SIZE = 30;

    public PagingRequestHelper requestHelper;
    public int offset;
    public boolean endReached;

    public MutableLiveData<DataState> dataState;
    public ConversationRepository repository;

    public ConversationListBoundaryCallback(ConversationRepository repository) {
        this.repository = repository;
        dataState = new MutableLiveData<>();
        requestHelper = new PagingRequestHelper(Executors.newSingleThreadExecutor());
        // The first page is requested as soon as the callback is built, without waiting for the
        // paged list.
        load(PagingRequestHelper.RequestType.INITIAL);
    }

    private void fetchConversations(final PagingRequestHelper.RequestType requestType, final PagingRequestHelper.Request.Callback callback) {
        ConversationRepository.GetConversationListListener getConversationListListener = new ConversationRepository.GetConversationListListener() {
            @Override
            public void onSuccess(List<ConversationListItem> responseToken) {
                // A fresh first page replaces whatever was cached, so the cache is cleared and the
                // offset restarts at zero before saving.
                if (requestType == PagingRequestHelper.RequestType.INITIAL) {
                    repository.clearConversationsCache();
                    offset = 0;
                }
                if (!responseToken.isEmpty()) {

                    repository.saveConversationList(responseToken);
                    // The offset grows by PAGE_SIZE, not by the item count. With pages of 30 and
                    // then 12 items it goes 0, 30, 60, and the 12-item page sets endReached, so 60
                    // is never requested.
                    offset += PAGE_SIZE;
                }
                endReached = responseToken.isEmpty() || responseToken.size() < PAGE_SIZE;
                callback.recordSuccess();
                dataState.postValue(DataState.LOADED);
                // An empty first page posts EMPTY right after LOADED. Because postValue keeps only
                // the latest pending value, observers may see EMPTY alone.
                if (requestType == PagingRequestHelper.RequestType.INITIAL && responseToken.isEmpty()) {
                    dataState.postValue(DataState.EMPTY);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure, the request is released (the helper's callback has only
                // recordSuccess) and the state changes. The offset and endReached stay as they were.
                callback.recordSuccess();
                dataState.postValue(DataState.FAILED);
            }
        };
        repository.getConversationList(new PagingParams(PAGE_SIZE, offset), getConversationListListener);
    }

    public final void load(final PagingRequestHelper.RequestType requestType) {
        // Once the end is reached every load is skipped, INITIAL included, until reload clears the
        // flag.
        if (!endReached) {
            dataState.postValue(DataState.LOADING);
            requestHelper.runIfNotRunning(requestType,
                    callback -> fetchConversations(requestType, callback));
        }
    }

    public LiveData<DataState> getDataStateLiveData() {
        return dataState;
    }

    @Override
    public void onItemAtEndLoaded(@NonNull ConversationListItem itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);
        // Asks for the next page when the paged list has shown its last stored item.
        load(PagingRequestHelper.RequestType.AFTER);
    }

    public void reload() {
        offset = 0;
        endReached = false;
        load(PagingRequestHelper.RequestType.INITIAL);
    }

}
