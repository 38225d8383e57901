/*
 * Mutable analytics payload for a category event; Gson maps each property to its snake_case key,
 * and every field has a default.
 */
package com.bratera.app.feature.categories.peresention

import com.google.gson.annotations.SerializedName

data class EventCategory(
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("category_name")
    var categoryName: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = "",
    @SerializedName("order_count")
    var orderCount: Int = 0,
    @SerializedName("type_of_user")
    var typeOfUser: String = ""
)
