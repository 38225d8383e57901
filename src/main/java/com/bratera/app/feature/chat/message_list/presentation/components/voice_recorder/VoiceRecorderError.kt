/*
 * Sealed set of voice recording failures: a missing permission carrying a permissions string, too
 * little storage space, or an unknown error.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

sealed class VoiceRecorderError {
    data class MissingPermission(val permissions: String) : VoiceRecorderError()

    data object NotEnoughSpace : VoiceRecorderError()
    data object UnknownError : VoiceRecorderError()
}
