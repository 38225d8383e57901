/*
 * Pairs a sheet state with the events for each action; secondary and dismiss default to none.
 */
package com.bratera.app.feature.updateapp.presentation

data class UpdateAppBottomSheetConfig(
    val state: UpdateAppBottomSheetState,
    val primaryEvents: List<UpdateAppBottomSheetEvent>,
    val secondaryEvents: List<UpdateAppBottomSheetEvent> = emptyList(),
    val dismissEvents: List<UpdateAppBottomSheetEvent> = emptyList(),
)
