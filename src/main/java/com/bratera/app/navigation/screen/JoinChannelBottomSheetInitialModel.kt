/*
 * Holds the channel link string that JoinChannelBottomSheet carries as its initial model.
 */
package com.bratera.app.navigation.screen

data class JoinChannelBottomSheetInitialModel(val channelLink: String)
