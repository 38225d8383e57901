/*
 * Screen holding a showDeleteButton flag and a ProductCardMenuBottomSheetListener, both fixed at
 * construction.
 */
package com.bratera.app.navigation.screen

class ProductCardMenuBottomSheet(val showDeleteButton:Boolean,val listener: ProductCardMenuBottomSheetListener) :
    Screen()
