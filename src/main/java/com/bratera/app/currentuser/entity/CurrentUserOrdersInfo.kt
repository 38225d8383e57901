package com.bratera.app.currentuser.entity

data class CurrentUserOrdersInfo(
    val orderCount: Int
)
