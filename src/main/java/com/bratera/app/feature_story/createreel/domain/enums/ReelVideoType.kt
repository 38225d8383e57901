package com.bratera.app.feature_story.createreel.domain.enums

/**
 * apiValue, not the constant name, is the wire value, so keep it when renaming.
 */
enum class ReelVideoType(val apiValue: String) {
    REVIEW("review"),      // بررسی محصولات
    BUSINESS("business"),       // مستقیم از تولید
    TUTORIAL("tutorial"),    // آموزشی
    OTHER("other")          // سایر
}
