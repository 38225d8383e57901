package com.bratera.messaging.view.conversation;

import android.view.View;

import com.bratera.messaging.misc.CustomObserver;

/**
 * Result of a send. On success the input and the reply state are reset, and on failure a toast is
 * shown.
 */
public class ConversationFragment$1 implements CustomObserver.ResultListener<Void> {
    public final ConversationFragment fragment;

    public ConversationFragment$1(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void data) {
        this.fragment.etMessage.setText(null);
        this.fragment.replyToMessageId = null;
        this.fragment.clReplyPreview.setVisibility(View.GONE);
    }

    @Override
    public void onException(Exception e) {
        ConversationFragment.showSendMessageError(this.fragment, e);
    }
}
