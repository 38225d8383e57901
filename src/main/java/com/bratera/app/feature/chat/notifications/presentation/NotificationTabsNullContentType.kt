/*
 * Defines a private content-type function that maps any item to null.
 */
package com.bratera.app.feature.chat.notifications.presentation

private val NotificationTabsNullContentType: (Any?) -> Any? = { null }
