package com.bratera.messaging.view.conversation;

import android.os.CountDownTimer;

import com.bratera.messaging.misc.CustomObserver;

/**
 * Conversation options. Blocking is either delayed so it can be undone, or sent at once.
 */
public class ConversationFragment$10 implements ConversationOptionsBottomSheet.Listener {
    public final ConversationFragment fragment;

    public ConversationFragment$10(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBlockUserButtonClick(boolean isReversible) {
        // The host is told before any block request is made, whichever path runs.
        if (this.fragment.listener != null) {
            this.fragment.listener.onBlockUserButtonClick();
        }
        if (isReversible) {
            // Without a view or context no snackbar can be shown, so nothing is blocked.
            if (this.fragment.getView() != null && this.fragment.getContext() != null) {
                // Block only after the undo window has passed
                final CountDownTimer timer = new CountDownTimer(4500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        ConversationFragment conversationFragment = ConversationFragment$10.this.fragment;
                        final ConversationFragment conversationFragment2 = ConversationFragment$10.this.fragment;
                        conversationFragment.viewModel.blockUser(true).observe(conversationFragment, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                ConversationFragment.updateBlockedState(conversationFragment2);
                            }

                            @Override
                            public void onException(Exception e) {
                                ConversationFragment.showBlockUserError(conversationFragment2, e);
                            }
                        }));
                    }
                };
                timer.start();
                // The snackbar's undo action cancels this same timer.
                this.fragment.showBlockedSnackbar(timer);
                return;
            }
            return;
        }
        // A non-reversible block is sent at once, with no undo.
        ConversationFragment conversationFragment2 = this.fragment;
        final ConversationFragment conversationFragment = this.fragment;
        conversationFragment2.viewModel.blockUser(false).observe(conversationFragment2, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                ConversationFragment.updateBlockedState(conversationFragment);
            }

            @Override
            public void onException(Exception e) {
                ConversationFragment.showBlockUserError(conversationFragment, e);
            }
        }));
    }

    @Override
    public void onDeleteConversationButtonClick() {
        ConversationFragment.onDeleteConversationRequested(this.fragment);
    }

    @Override
    public void onReportConversationButtonClick() {
        if (this.fragment.listener != null) {
            // The conversation id must be set here, because a null id throws when unboxed.
            this.fragment.listener.onReportConversationButtonClick(this.fragment.viewModel.getConversationId().intValue());
        }
    }

    @Override
    public void onContactSupportButtonClick() {
        if (this.fragment.listener != null) {
            this.fragment.listener.onContactSupportButtonClick();
        }
    }

    @Override
    public void onShowCustomerInfoButtonClick() {
        if (this.fragment.listener != null) {
            this.fragment.listener.onShowCustomerInfoButtonClick(this.fragment.userId);
        }
    }
}
