/*
 * Backs a friend-finder screen: friend lists, follow suggestions, following a user and contact
 * sync, all through one FriendRepository. That repository is built over a private preferences
 * file, the content resolver, the web API, and an executor owned here and shut down in onCleared.
 * contactSyncProgress is seeded in the constructor from the repository's in-progress flag and set
 * true after a successful sync request. updateContactSyncStatus can be called again to refresh it.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.data.GetFriendsResponse;
import com.bratera.messaging.data.model.FriendsListItem;
import com.bratera.messaging.data.repository.FriendRepository;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class FriendFinderViewModel extends AndroidViewModel {
	public FriendRepository friendRepository;
	public MutableLiveData<Boolean> contactSyncProgress = new MutableLiveData<>();
	/**
	 * Owned by this ViewModel; once onCleared shuts it down, new tasks are rejected by the
	 * ExecutorService.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	public FriendFinderViewModel(@NonNull Application application) {
		super(application);
		BrateraMessagingProvider app = (BrateraMessagingProvider) application;
		friendRepository = new FriendRepository(app.getMessagingUserSessionProvider(),
				application.getSharedPreferences("friendFinderSharedPrefs", Context.MODE_PRIVATE),
				application.getContentResolver(),
				executor,
				WebApi.getInstance(application));
		updateContactSyncStatus();
	}

	public LiveData<DataWrapper<GetFriendsResponse>> getFriends() {
		return friendRepository.getFriends();
	}

	public LiveData<Boolean> getShowContactSyncProgressEvent() {
		return contactSyncProgress;
	}

	/**
	 * Takes at most the first 5 app users and then at most the first 3 contacts, users always
	 * first. Example: 8 users and 2 contacts give 7 items (5 users, 2 contacts); two empty lists
	 * give an empty list.
	 */
	public List<FriendsListItem> getFriendsForPreview(GetFriendsResponse friendsResponse) {
		ArrayList<FriendsListItem> friendsListItems = new ArrayList<>();
		int appUsersToShow = 5;
		int contactsToShow = 3;
		for (int i = 0; i < appUsersToShow && i < friendsResponse.getBrateraUsers().size(); i++) {
			friendsListItems.add(friendsResponse.getBrateraUsers().get(i));
		}
		for (int i = 0; i < contactsToShow && i < friendsResponse.getContacts().size(); i++) {
			friendsListItems.add(friendsResponse.getContacts().get(i));
		}
		return friendsListItems;
	}

	public LiveData<DataWrapper<Void>> syncContacts() {
		MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
		result.addSource(friendRepository.syncContacts(),
				(Observer<DataWrapper<Void>>) voidDataWrapper -> onSyncContactsResult(result, voidDataWrapper));
		return result;
	}

	private void onSyncContactsResult(MediatorLiveData<DataWrapper<Void>> result, DataWrapper<Void> event) {
		if (!event.hasException()) {
			// Only success turns the progress flag on; a failure leaves it as it was. The result
			// receives every event either way.
			contactSyncProgress.postValue(true);
		}
		result.postValue(event);
	}

	public long getContactSyncFinishTime() {
		return friendRepository.getContactSyncFinishTime();
	}

	public LiveData<DataWrapper<Void>> followUser(String hashId) {
		return friendRepository.followUser(hashId);
	}

	public void updateContactSyncStatus() {
		// Posted rather than set, so observers get the value later on the main thread.
		contactSyncProgress.postValue(friendRepository.isContactSyncInProgress());
	}

	public LiveData<DataWrapper<List<FriendsListItem>>> getFollowSuggestions() {
		return friendRepository.getFollowSuggestions();
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		executor.shutdown();
	}
}
