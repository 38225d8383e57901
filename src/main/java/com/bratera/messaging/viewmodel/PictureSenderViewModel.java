/*
 * Sends a picture message in three chained asynchronous steps that report on one result LiveData.
 * It gets the session for its access token, uploads the image with FileUploader, then sends a
 * message carrying the uploaded file's URL and the text body. Each step attaches the next source
 * to the same MediatorLiveData. Any failure posts a wrapper holding the exception and stops the
 * chain. On success the sent message is stored locally and set as its conversation's last message,
 * and then an empty wrapper is posted. The repository runs on an executor owned here and shut down
 * in onCleared.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratera.messaging.BrateraMessagingProvider;
import com.bratera.messaging.auth.MessagingUserSession;
import com.bratera.messaging.auth.MessagingUserSessionProvider;
import com.bratera.messaging.data.fileuploader.FileUploader;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.SendMessageResult;
import com.bratera.messaging.data.repository.MessageRepository;
import com.bratera.messaging.data.source.local.MessagingDatabase;
import com.bratera.messaging.data.source.remote.DataWrapper;
import com.bratera.messaging.data.source.remote.WebApi;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

public class PictureSenderViewModel extends AndroidViewModel {
	public MessagingUserSessionProvider sessionProvider;
	public MessageRepository messageRepository;
	private final ExecutorService repositoryExecutor = Executors.newSingleThreadExecutor();

	public PictureSenderViewModel(@NonNull Application application) {
		super(application);
		BrateraMessagingProvider app = (BrateraMessagingProvider) application;
		sessionProvider = app.getMessagingUserSessionProvider();
		messageRepository = new MessageRepository(sessionProvider,
				WebApi.getInstance(application),
				MessagingDatabase.getInstance(application),
				repositoryExecutor);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		repositoryExecutor.shutdown();
	}

	public LiveData<DataWrapper<Void>> sendMessage(final int userId, final File image, final String body) {
		final MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
		sessionProvider.getSession(new MessagingUserSessionProvider.Listener() {
			@Override
			public void onSuccess(MessagingUserSession userSession) {
				String token = userSession.getAccessToken();
				// Exactly one file is uploaded, tagged as a message picture.
				final List<FileUploader.Input> input = Collections.singletonList(new FileUploader.Input(image, FileUploader.FileType.MESSAGE_PICTURE));
				final FileUploader fileUploader = new FileUploader(token);
				result.addSource(fileUploader.uploadFiles(input), (Observer<DataWrapper<List<String>>>) event ->
						onUploadResult(result, userId, body, event)
				);
			}

			@Override
			public void onFailure() {
				// The session listener gives no exception, so a generic UnknownApiException stands
				// for the failure.
				result.postValue(new DataWrapper<Void>(new UnknownApiException(), null));
			}
		});
		return result;
	}

	private void onUploadResult(MediatorLiveData<DataWrapper<Void>> result, final int userId, String body,
			DataWrapper<List<String>> event) {
		if (event.hasException()) {
			result.postValue(new DataWrapper<Void>(event.getException(), null));
		} else {
			// Only one file was uploaded, so its URL is the first and only entry.
			String fileUrl = event.getData().get(0);
			// No suggested template and no reply target are passed for picture messages.
			result.addSource(messageRepository.sendMessage(userId, null, null, fileUrl, body),
					(Observer<DataWrapper<SendMessageResult>>) sendEvent -> onSendResult(result, userId, sendEvent));
		}
	}

	private void onSendResult(MediatorLiveData<DataWrapper<Void>> result, int userId, DataWrapper<SendMessageResult> event) {
		if (event.hasException()) {
			result.postValue(new DataWrapper<Void>(event.getException(), null));
		} else {
			// The conversation id comes from the server response, which also covers a first
			// message that creates the conversation.
			int conversationId = event.getData().getMessage().getConversationId();
			MessageListItem message = new MessageListItem(event.getData().getMessage(), event.getData().getProduct());
			messageRepository.saveMessages(userId, conversationId, Collections.singletonList(message), false);
			messageRepository.updateConversationLastMessage(conversationId, message.getMessage().getId());
			result.postValue(new DataWrapper<Void>(null, null));
		}
	}
}
