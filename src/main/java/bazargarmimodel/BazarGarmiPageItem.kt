package bazargarmimodel

import com.google.gson.annotations.SerializedName
import ir.bratera.app.explore.model.ItemUI
import java.io.Serializable

/** An event page in a bazar garmi block's list, shown as its block's [itemUI]. */
class BazarGarmiPageItem(
    @SerializedName("info")
    val info: Info = Info(),
) : Serializable {

    @Transient
    var itemUI: ItemUI? = null

    fun applyUi(ui: ItemUI) {
        itemUI = ui
    }

    /** The page's title and image, and the tab name that opens it. */
    class Info(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("tab_name")
        val tabName: String? = null,
    ) : Serializable
}
