/*
 * Identifies the one item a report targets, as seven Parcelable cases that each hold only that
 * item's Int id.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ReportBottomSheetInitialModel : Parcelable {
    @Parcelize
    data class Product(val productId: Int) : ReportBottomSheetInitialModel()

    @Parcelize
    data class User(val userId: Int) : ReportBottomSheetInitialModel()

    @Parcelize
    data class Vendor(val vendorId : Int) : ReportBottomSheetInitialModel()

    @Parcelize
    data class Review(val reviewId: Int) : ReportBottomSheetInitialModel()

    @Parcelize
    data class Question(val questionId: Int) : ReportBottomSheetInitialModel()

    @Parcelize
    data class Story(val storyId: Int) : ReportBottomSheetInitialModel()

    @Parcelize
    data class ChatUser(val chatUserId:Int) : ReportBottomSheetInitialModel()
}
