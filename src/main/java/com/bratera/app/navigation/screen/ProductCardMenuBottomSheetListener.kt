/*
 * Callbacks for four product card menu actions: add to list, delete from list, share and report.
 */
package com.bratera.app.navigation.screen

interface ProductCardMenuBottomSheetListener {
    fun onAddToListClick()
    fun onDeleteFromListClick()
    fun onShareClick()
    fun onReportClick()
}
