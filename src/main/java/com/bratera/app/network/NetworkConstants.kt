/*
 * Shared string constants for the network layer: a device-unsubscribe key, preference name and
 * header strings.
 */
package com.bratera.app.network

object NetworkConstants {
    const val DEVICE_UNSUBSCRIBE = "device_unsubscribe"
    const val HTTP_EXCEPTION_PREFERENCES_NAME = "expPref"
    const val CREATION_TAGS_HEADER_KEY = "X-Creation-Tags"
    const val NO_AUTH_HEADER = "NoAuth: true"
}
