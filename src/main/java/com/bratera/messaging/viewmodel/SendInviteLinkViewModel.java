/*
 * Backs an invite screen. It builds the current user's invite link from the session and checks
 * whether a messaging app is installed. It also starts contact sync and lists phone contacts to
 * invite through a FriendRepository that runs on an executor owned here and shut down in
 * onCleared.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.model.PhoneContact;
import com.bratera.messaging.data.repository.FriendRepository;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;
import com.bratera.messaging.misc.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SendInviteLinkViewModel extends AndroidViewModel {
	public static final int CONTACT_SYNC_DELAY = 30000;
	public FriendRepository friendRepository;
	public MutableLiveData<Boolean> contactSyncProgress = new MutableLiveData<>();
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	public SendInviteLinkViewModel(@NonNull Application application) {
		super(application);
		BrateraMessagingProvider app = (BrateraMessagingProvider) application;
		friendRepository = new FriendRepository(app.getMessagingUserSessionProvider(), application.getSharedPreferences("friendFinderSharedPrefs", Context.MODE_PRIVATE), application.getContentResolver(), executor, WebApi.getInstance(application));
	}

	public LiveData<Boolean> getShowContactSyncProgressEvent() {
		return contactSyncProgress;
	}

	/**
	 * Returns a new LiveData on each call and posts once the session is available.
	 */
	public LiveData<String> getInviteLink() {
		MutableLiveData<String> inviteLink = new MutableLiveData<>();
		BrateraMessagingProvider app = (BrateraMessagingProvider) getApplication();
		app.getMessagingUserSessionProvider().getSession(new MessagingUserSessionProvider.Listener() {
			@Override
			public void onSuccess(MessagingUserSession userSession) {
				String userHashId = userSession.getUserHashId();
				String userName = userSession.getUsername();
				// The username form is used when the session has a username, and the hash id form
				// otherwise. Both then get the same invite suffix appended.
				String link = userName != null ? "https://marketplace.example/@" + userName : "https://marketplace.example/user/" + userHashId;
				link += "/invite/app";
				inviteLink.postValue(link);
			}

			@Override
			public void onFailure() {
				// Null is posted on failure so observers can tell that no link is available.
				inviteLink.postValue(null);
			}
		});
		return inviteLink;
	}

	public boolean isWhatsAppInstalled() {
		// Checks the package name literal against installed packages through the shared utility.
		return Utils.isPackageInstalled("com.whatsapp", getApplication());
	}

	public LiveData<DataWrapper<Void>> syncContacts() {
		return friendRepository.syncContacts();
	}

	public LiveData<DataWrapper<List<PhoneContact>>> getContactsToInvite() {
		return friendRepository.getContactsToInvite();
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		executor.shutdown();
	}
}
