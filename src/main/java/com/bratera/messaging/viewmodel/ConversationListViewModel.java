/*
 * Exposes the paged conversation list to the UI and reloads it when push notifications arrive. The
 * constructor builds a ConversationRepository on a single-thread executor. It then wraps the
 * repository's conversation source in a LivePagedListBuilder with pages of 30 items and attaches a
 * ConversationListBoundaryCallback, which also exposes reload and the loading state. The ViewModel
 * registers with the notification handler singleton when constructed and unregisters in onCleared.
 * Between those points, every incoming notification can trigger a throttled reload through the
 * boundary callback.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.MessagingNotificationHandler;
import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.ConversationListBoundaryCallback;
import com.bratera.messaging.data.DataState;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.repository.ConversationRepository;
import com.bratera.messaging.data.source.local.MessagingDatabase;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;

import java.util.List;
import java.util.concurrent.Executors;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import androidx.paging.LivePagedListBuilder;

public class ConversationListViewModel extends AndroidViewModel implements
		MessagingNotificationHandler.Observer {
	public ConversationRepository conversationRepository;
	public LiveData<PagedList<ConversationListItem>> conversationsList;
	public ConversationListBoundaryCallback boundaryCallback;
	public MessagingNotificationHandler notificationHandler;
	/**
	 * Wall-clock milliseconds of the last reload triggered by a notification. It starts at 0, so
	 * the first notification always passes the five-second check.
	 */
	public long lastReloadTime;

	public ConversationListViewModel(@NonNull Application application) {
		super(application);
		notificationHandler = MessagingNotificationHandler.getInstance();
		// The matching removeObserver call is in onCleared; both use this same instance.
		notificationHandler.addObserver(this);

		BrateraMessagingProvider app = (BrateraMessagingProvider) application;
		conversationRepository = new ConversationRepository(app.getMessagingUserSessionProvider(), WebApi.getInstance(application),
				MessagingDatabase.getInstance(application).conversationDao(), Executors.newSingleThreadExecutor());
		boundaryCallback = new ConversationListBoundaryCallback(conversationRepository);
		// Builds the PagedList with 30 items per page. The boundary callback is handed the same
		// repository, so list reloads and data state go through it.
		conversationsList = new LivePagedListBuilder<>(conversationRepository.getConversations(), 30)
				.setBoundaryCallback(boundaryCallback)
				.build();
	}

	public LiveData<DataWrapper<Void>> deleteConversations(List<Integer> conversationIds) {
		return conversationRepository.deleteConversations(conversationIds);
	}

	public LiveData<PagedList<ConversationListItem>> getConversationsList() {
		return conversationsList;
	}

	/**
	 * Returns a new LiveData on each call and posts the session's user id once the session
	 * arrives. On failure nothing is posted, so observers never receive a value. Integer.parseInt
	 * throws NumberFormatException if the id is not numeric.
	 */
	public LiveData<Integer> getCurrentUserId() {
		MutableLiveData<Integer> liveData = new MutableLiveData<>();
		BrateraMessagingProvider app = (BrateraMessagingProvider) getApplication();
		app.getMessagingUserSessionProvider().getSession(new MessagingUserSessionProvider.Listener() {
			@Override
			public void onSuccess(MessagingUserSession userSession) {
				liveData.postValue(Integer.parseInt(userSession.getUserId()));
			}

			@Override
			public void onFailure() {}
		});
		return liveData;
	}

	@Override
	public void onNotificationReceived(JSONObject notification) {
		// Reload at most once every five seconds
		if (System.currentTimeMillis() - lastReloadTime > 5000) {
			lastReloadTime = System.currentTimeMillis();
			reload();
		}
	}

	/**
	 * Manual reloads and notification reloads share this path, but only notifications update
	 * lastReloadTime.
	 */
	public void reload() {
		boundaryCallback.reload();
	}

	public LiveData<DataState> getDataState() {
		return boundaryCallback.getDataStateLiveData();
	}

	@Override
	public void onCleared() {
		super.onCleared();
		notificationHandler.removeObserver(this);
	}
}
