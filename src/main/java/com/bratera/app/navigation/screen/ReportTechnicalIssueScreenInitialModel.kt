/*
 * Plain, non-Parcelable inputs where image may be null and isShaken defaults to false.
 */
package com.bratera.app.navigation.screen

data class ReportTechnicalIssueScreenInitialModel(
    val destination : String,
    val image : String?,
    val isShaken:Boolean = false
)
