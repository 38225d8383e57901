/*
 * Holds a starting Int position, full and small URL lists, a product id and two Boolean flags.
 */
package com.bratera.app.navigation.screen

import java.util.ArrayList

data class GalleryDialogScreenInitialModel(
    val initialPosition: Int,
    val urls: ArrayList<String>,
    val smallUrls: ArrayList<String>,
    val productId: Int,
    val onlyReviewPics: Boolean,
    val onlyProductPics: Boolean,
)
