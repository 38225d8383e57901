package bazargarmimodel

import com.google.gson.annotations.SerializedName
import ir.bratera.app.bazargarmi.model.BazarGarmiUiType
import ir.bratera.app.explore.model.ItemUI
import java.io.Serializable

/** An item of a bazar garmi block: a tab (its title and [Config]), a professional or an event page, shown as its block's [itemUI]. */
class BazarGarmiPageItem(
    @SerializedName("info")
    val info: Info = Info(),
) : Serializable {

    @Transient
    var itemUI: ItemUI? = null

    fun applyUi(ui: ItemUI) {
        itemUI = ui
    }

    /** The item's title and image, and the tab name that opens an event page (a professional's hash id). */
    class Info(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("tab_name")
        val tabName: String? = null,
        @SerializedName("config")
        val config: Config = Config(),
    ) : Serializable

    /** A tab's id and kind. */
    class Config(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("ui_type")
        val uiType: BazarGarmiUiType = BazarGarmiUiType.BAZAR_GARMI_MAIN_TAB,
    ) : Serializable
}
