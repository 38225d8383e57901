package com.bratera.app.uikit.component.complex.productcard.actionbutton

import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R

/**
 * What the product card's action button does, with the icon it shows: add to the cart, chat
 * with the vendor, or show more like this.
 */
enum class ProductActionButtonType(@DrawableRes val icon: Int) {
    AddToCart(R.drawable.icon_basket3_line_24dp),
    Chat(R.drawable.icon_chat1_line_24dp),
    Mlt(R.drawable.ic_similar_products),
}
