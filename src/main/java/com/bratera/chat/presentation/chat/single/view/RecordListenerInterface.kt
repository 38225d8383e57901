package com.bratera.chat.presentation.chat.single.view

/**
 * Voice recording steps of the message input; beforeStart may refuse the recording.
 */
interface RecordListenerInterface {
    fun beforeStart(): Boolean
    fun onStart()
    fun onStop()
    fun onTap()

    /** The recorded voice was thrown away before it was sent. */
    fun onDeleteVoiceBeforeSend() {}
}
