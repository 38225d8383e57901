/*
 * Lists the closed set of events the update bottom sheet can send, so a when over them must handle
 * every case.
 */
package com.bratera.app.feature.updateapp.presentation

sealed interface UpdateAppBottomSheetEvent {

    data class SaveShownTime(
        val time: Long
    ) : UpdateAppBottomSheetEvent

    data object SaveCurrentTime : UpdateAppBottomSheetEvent

    /**
     * Link defaults to null, so this event can be sent without one.
     */
    data class OpenUpdatePage(
        val link: String? = null,
    ) : UpdateAppBottomSheetEvent

    data object Cancel : UpdateAppBottomSheetEvent

    data object Dismiss : UpdateAppBottomSheetEvent

    data object Finish : UpdateAppBottomSheetEvent
}
