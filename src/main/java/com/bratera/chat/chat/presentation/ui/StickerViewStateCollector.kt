package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.sticker.state.StickerViewState

suspend fun ChatFragment.collectStickerViewState() {
    // Only Success states update the input view. All other states are ignored.
    stickerViewmodel.uiState.collect { value: StickerViewState ->
        when (value) {
            is StickerViewState.Success -> {
                // Only the first sticker group is shown. An empty group list is ignored.
                value.stickers.firstOrNull()?.let { binding.messageInputView.setStickers(it.stickers) }
            }
            else -> {

            }
        }
    }
}
