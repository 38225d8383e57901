package com.bratera.chat.presentation.picture.sender

import com.bratera.chat.presentation.common.ViewState

enum class PictureMessageSenderViewState : ViewState {
    SENDING_MESSAGE,
    MESSAGE_SENT,
    FAILED_TO_SEND_MESSAGE
}
