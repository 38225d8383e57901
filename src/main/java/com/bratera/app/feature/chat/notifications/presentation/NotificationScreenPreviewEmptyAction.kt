/*
 * Defines a private parameterless lambda with an empty body, returning Unit.
 */
package com.bratera.app.feature.chat.notifications.presentation

private val NotificationScreenPreviewEmptyAction = { }
