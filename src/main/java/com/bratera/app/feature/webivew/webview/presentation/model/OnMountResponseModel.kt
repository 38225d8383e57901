/*
 * Holds a start time, an end time and a duration as plain Long values.
 */
package com.bratera.app.feature.webivew.webview.presentation.model

data class OnMountResponseModel(
    val endTime: Long, 
    val startTime: Long, 
    val duration: Long
)
