/*
 * Gives a friends list screen its friends and a follow action through a FriendRepository built
 * with the same arguments as the friend finder's, but with an executor created inline.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.data.GetFriendsResponse;
import com.bratera.messaging.data.repository.FriendRepository;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;

import java.util.concurrent.Executors;

import androidx.lifecycle.AndroidViewModel;

public class FriendsListViewModel extends AndroidViewModel {
	public FriendRepository friendRepository;

	public FriendsListViewModel(@NonNull Application application) {
		super(application);
		BrateraMessagingProvider app = (BrateraMessagingProvider) application;
		// Uses the same preferences file name as the other friend ViewModels, so all of them read
		// and write one shared file.
		friendRepository = new FriendRepository(app.getMessagingUserSessionProvider(), application.getSharedPreferences("friendFinderSharedPrefs", Context.MODE_PRIVATE), application.getContentResolver(), Executors.newSingleThreadExecutor(), WebApi.getInstance(application));
	}

	public LiveData<DataWrapper<GetFriendsResponse>> getFriends() {
		return friendRepository.getFriends();
	}

	public LiveData<DataWrapper<Void>> followUser(String hashId) {
		return friendRepository.followUser(hashId);
	}
}
