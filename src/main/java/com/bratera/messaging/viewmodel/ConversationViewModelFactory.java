/*
 * Lets ViewModelProvider build a ConversationViewModel with its extra constructor arguments.
 * create ignores modelClass, always builds a ConversationViewModel from the stored fields, and
 * casts it to T unchecked.
 */
package com.bratera.messaging.viewmodel;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModel;

public class ConversationViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
	public Application application;
	public int userId;
	/**
	 * May be null; the ViewModel then loads the user by userId instead.
	 */
	public String userHashId;
	public Integer conversationId;
	public Integer replyToMessageId;

	public ConversationViewModelFactory(Application application, int userId, @Nullable String userHashId, Integer conversationId, Integer replyToMessageId) {
		super(application);
		this.application = application;
		this.userId = userId;
		this.userHashId = userHashId;
		this.conversationId = conversationId;
		this.replyToMessageId = replyToMessageId;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		ConversationViewModel vm = new ConversationViewModel(application, userId, userHashId, conversationId, replyToMessageId);
		return (T) vm;
	}
}
