/*
 * Callbacks for the confirm, report and report-spam actions of a phishing component.
 */
package com.bratera.chat.chat.presentation.ui

interface PhishingComponentListener {
    fun onConfirmClicked()
    fun onReportClicked()
    fun onReportSpamClicked()
}
