/*
 * Lists the destinations an update action can launch: four fixed targets, or a URL that carries
 * its string value.
 */
package com.bratera.app.feature.updateapp.domain

sealed interface UpdateAppLaunchTarget {
    data object GooglePlay : UpdateAppLaunchTarget
    data object CafeBazaar : UpdateAppLaunchTarget
    data object Myket : UpdateAppLaunchTarget
    data object DirectDownload : UpdateAppLaunchTarget
    data class Url(val value: String) : UpdateAppLaunchTarget
}
