/*
 * Enumerates badge types, each constant carrying its lowercase string title.
 */
package com.bratera.app.api.badge.v1.model.response

enum class BadgeType (val title:String){
    REAL_DISCOUNT("real_discount")
}
