/*
 * @Parcelize data holder that pairs a product id string with an AddProductToWishListComeFrom
 * value.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateWishListInitialModel(
    val productId: String,
    val comeFromType: AddProductToWishListComeFrom
) : Parcelable
