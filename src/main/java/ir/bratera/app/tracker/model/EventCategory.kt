/*
 * Builds a Gson-serialized tracking payload from a Category. The constructor copies the id, and
 * the title only when it is non-null. Order count, user type and origin keep their defaults until
 * assigned.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Category

class EventCategory(category: Category) {
    @SerializedName("category_id")
    var category_id: Int = 0

    @SerializedName("category_name")
    var category_name: String = ""

    @SerializedName("order_count")
    var order_count: Int = 0

    @SerializedName("type_of_user")
    var type_of_user: String = ""

    @SerializedName("comes_from")
    var comes_from: String = ""

    init {
        category_id = category.id.toInt()
        if (category.title != null) category_name = category.title.toString()
    }
}
