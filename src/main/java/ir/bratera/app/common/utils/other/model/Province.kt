/*
 * Holds one node of a region tree read by Gson, with its child regions nested under children and a
 * parent id and title. isOpen and isSelected are plain flags for callers to set, and the
 * constructors fill only id, title and, optionally, parent data.
 */
package ir.bratera.app.common.utils.other.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Province : Serializable {
    @SerializedName("parent_id")
    var parentId: Long? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("title")
    var title: String? = null

    var parentTitle: String? = null
    var isOpen = false
    var isSelected = false

    @SerializedName("order")
    var order: String? = null

    @SerializedName("children")
    var children: List<Province> = ArrayList()

    @SerializedName("count")
    var count = 0

    @SerializedName("description")
    var description: String? = null

    constructor()

    /**
     * Province() resolves to the empty constructor and leaves id and title null; passing only an
     * id gives a blank title.
     */
    constructor(id: Long? = 0, title: String? = "") {
        this.id = id
        this.title = title
    }

    constructor(id: Long, title: String, parentId: Long, parentTitle: String) {
        this.id = id
        this.title = title
        this.parentId = parentId
        this.parentTitle = parentTitle
    }

    /**
     * Description comes before parentTitle in this parameter order.
     */
    constructor(id: Long?, title: String?, parentId: Long?, description: String?, parentTitle: String?) {
        this.id = id
        this.title = title
        this.parentId = parentId
        this.parentTitle = parentTitle
        this.description = description
    }

}
