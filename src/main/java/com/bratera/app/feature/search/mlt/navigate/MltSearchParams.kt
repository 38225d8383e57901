/*
 * Carries product, search, vendor and category identifiers as one Parcelable value for passing
 * between Android components.
 */
package com.bratera.app.feature.search.mlt.navigate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class MltSearchParams(
    val productId: Long,
    val productName: String,
    val searchId: String,
    val configId: String,
    val query: String,
    val vendorId: Long,
    val categoryId: Long,
    val categoryName: String,
) : Parcelable
