/*
 * Wraps a JoinChannelBottomSheetInitialModel in a Screen; as a data class, two instances are equal
 * when their initial models are equal.
 */
package com.bratera.app.navigation.screen

data class JoinChannelBottomSheet(val initialModel: JoinChannelBottomSheetInitialModel) : Screen()
