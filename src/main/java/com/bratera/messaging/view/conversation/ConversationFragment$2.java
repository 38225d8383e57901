package com.bratera.messaging.view.conversation;

/**
 * Attachment options: a picture goes through the cropper, and a coupon goes to the host.
 */
public class ConversationFragment$2 implements MessageOptionsBottomSheet.Listener {
    public final ConversationFragment fragment;

    public ConversationFragment$2(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSendPictureButtonClick() {
        ConversationFragment.launchPictureCropper(this.fragment);
    }

    @Override
    public void onSendCouponButtonClick() {
        if (this.fragment.listener != null) {
            this.fragment.listener.onSendCouponButtonClick();
        }
    }
}
