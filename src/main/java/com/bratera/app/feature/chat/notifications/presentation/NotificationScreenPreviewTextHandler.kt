/*
 * Defines a private String callback that ignores its argument and does nothing.
 */
package com.bratera.app.feature.chat.notifications.presentation

private val NotificationScreenPreviewTextHandler: (String) -> Unit = { }
