/*
 * Two outcomes, each carrying a lowercase status string.
 */
package com.bratera.app.feature.webivew.webview.presentation

enum class MountPageStatus(val status: String) {
    SUCCESS("success"),
    FAILED("failed")
}
