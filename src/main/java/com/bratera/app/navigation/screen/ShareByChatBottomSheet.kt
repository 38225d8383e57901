/*
 * Screen subclass holding a ShareByChatBottomSheetInitialModel as its starting data.
 */
package com.bratera.app.navigation.screen

class ShareByChatBottomSheet(val initialModel: ShareByChatBottomSheetInitialModel): Screen()
