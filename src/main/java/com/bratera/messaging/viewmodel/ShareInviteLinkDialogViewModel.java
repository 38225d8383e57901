/*
 * Builds the current user's invite link, optionally with tracking query parameters, and checks
 * whether two messaging apps, named by their package constants, are installed.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.misc.Utils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ShareInviteLinkDialogViewModel extends AndroidViewModel {
	public static final String TELEGRAM_PACKAGE_NAME = "org.telegram.messenger";
	public static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";

	public ShareInviteLinkDialogViewModel(@NonNull Application application) {
		super(application);
	}

	public LiveData<String> getInviteLink(final boolean addUtmSourceAndStuff, final String source) {
		MutableLiveData<String> inviteLink = new MutableLiveData<>();
		BrateraMessagingProvider app = (BrateraMessagingProvider) getApplication();
		app.getMessagingUserSessionProvider().getSession(new MessagingUserSessionProvider.Listener() {
			@Override
			public void onSuccess(MessagingUserSession userSession) {
				String userHashId = userSession.getUserHashId();
				String userName = userSession.getUsername();
				String link = userName != null ? "https://marketplace.example/@" + userName : "https://marketplace.example/user/" + userHashId;
				link += "/invite/app";
				// When the flag is set, utm_source is set to the caller's source and fixed medium,
				// campaign and content values follow. Example: source "x" appends
				// "?utm_source=x&utm_medium=link&utm_campaign=invite&utm_content=share".
				if (addUtmSourceAndStuff) {
					link += "?utm_source=" + source;
					link += "&utm_medium=link&utm_campaign=invite&utm_content=share";
				}
				inviteLink.postValue(link);
			}

			// Nothing is posted on failure, so observers never receive a value.
			@Override
			public void onFailure() {
			}
		});
		return inviteLink;
	}

	public boolean isWhatsAppInstalled() {
		return Utils.isPackageInstalled(WHATSAPP_PACKAGE_NAME, getApplication());
	}

	public boolean isTelegramInstalled() {
		return Utils.isPackageInstalled(TELEGRAM_PACKAGE_NAME, getApplication());
	}
}
