/*
 * Holds a no-op handler that ignores the ChatBottomBarActions it receives.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

private val `lambda-1`: (ChatBottomBarActions) -> Unit = {}
