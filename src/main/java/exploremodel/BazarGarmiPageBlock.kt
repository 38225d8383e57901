package exploremodel

import bazargarmimodel.BazarGarmiPageItem
import com.google.gson.annotations.SerializedName
import ir.bratera.app.explore.model.ItemUI
import java.io.Serializable

/**
 * One block of a bazar garmi page: its header, its tabs ([data]), its professionals ([data]) or its event pages
 * ([items]), shown as [itemUI] says.
 */
class BazarGarmiPageBlock(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("ui")
    val itemUI: ItemUI? = null,
    @SerializedName("items")
    val items: List<BazarGarmiPageItem>? = null,
    @SerializedName("data")
    val data: List<BazarGarmiPageItem>? = null,
    @SerializedName("background")
    val background: Background? = null,
    @SerializedName("meta_data")
    val metaData: BazarGarmiMetaData = BazarGarmiMetaData(),
) : Serializable {

    /** The block's background image: its own link and its medium size. */
    class Background(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("medium")
        val medium: String? = null,
    ) : Serializable
}
