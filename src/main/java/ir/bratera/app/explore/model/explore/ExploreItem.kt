/*
 * Models one section of the explore feed, keeping its entries as raw JSON objects until
 * parseContent converts them into typed models. The model is chosen by type and, only for CUSTOM
 * items, also by ui. The result is stored in the mutable content field. Callers must run
 * parseContent before reading content or its alias data, which are null until then.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.model.view.BannerTriple
import ir.bratera.app.groupbuy.model.GroupBuyOnBoardingExplore
import ir.bratera.app.groupbuy.model.GroupBuyTabsExplore
import ir.bratera.app.explore.model.view.HorizontalVideo
import ir.bratera.app.explore.model.view.QuickAccess
import ir.bratera.app.explore.model.view.Video
import ir.bratera.app.explore.model.view.WishListExplore
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel
import ir.bratera.app.reviewuser.model.ExploreReviewModel

data class ExploreItem(
    val name: String?,
    val title: String?,
    val moreLink: String?,
    val desc: String?,
    val tab: String?,
    val rank: Float?,
    val type: ItemType?,
    val ui: ItemUI?,

    val background: Photo?,
    val image: Photo?,

    val coupon: String?,

    val contentJson: List<JsonObject>,

    val metaData: MetaData,

    var seen: Boolean = false,
) {
    /**
     * After parsing, holds one model per contentJson entry in the same order, or an empty list
     * when no branch matches the type and ui pair.
     */
    var content: List<Any>? = null

    /** The group-buy landing's names of content and metaData. */
    val data: List<Any>? get() = content
    val meta: MetaData get() = metaData

    private inline fun <reified T> parse(contentJson: List<JsonObject>): List<T> {
        val couponMapList = arrayListOf<T>()
        contentJson.forEach {
            couponMapList.add(Gson().fromJson(it.toString(), T::class.java))
        }

        return couponMapList
    }

    /**
     * Each call rebuilds the list from contentJson with new objects and replaces the previous one,
     * so earlier references to the old list are not updated.
     */
    fun parseContent() {
        content = parseContent(contentJson)
    }

    // Deserializes each JSON entry into the model matching the item's type and UI
    private fun parseContent(contentJson: List<JsonObject>): List<Any> {
        // Non-CUSTOM types ignore ui entirely: an item with type PRODUCT and ui BANNER_SLIDER
        // still yields Product objects, and a null type yields an empty list.
        return when (type) {
            ItemType.CUSTOM -> {
                // A null ui, or one with no branch below, falls to the else case and yields an
                // empty list instead of failing.
                when (ui) {
                    // Each entry is turned back into a string and read by a fresh Gson instance;
                    // BANNER_SLIDER and SINGLE_SLIDER both produce Banner objects.
                    ItemUI.BANNER_SLIDER -> contentJson.map { Gson().fromJson(it.toString(),Banner::class.java) }.toMutableList()
                    // CATEGORY_HORIZONTAL and CATEGORY_LANDING_HORIZONTAL share the Category
                    // model.
                    ItemUI.CATEGORY_HORIZONTAL ->contentJson.map{ Gson().fromJson(it.toString(),Category::class.java) }.toMutableList()
                    ItemUI.BANNER_TRIPLE -> contentJson.map{ Gson().fromJson(it.toString(),BannerTriple::class.java) }.toMutableList()
                    ItemUI.VIDEO -> contentJson.map{ Gson().fromJson(it.toString(),Video::class.java) }.toMutableList()
                    ItemUI.HORIZONTAL_VIDEO_SLIDE -> contentJson.map { Gson().fromJson(it.toString(), HorizontalVideo::class.java) }.toMutableList()
                    ItemUI.SINGLE_SLIDER -> contentJson.map { Gson().fromJson(it.toString(),Banner::class.java) }.toMutableList()
                    ItemUI.CATEGORY_LANDING_HORIZONTAL -> contentJson.map{ Gson().fromJson(it.toString(),Category::class.java) }.toMutableList()
                    ItemUI.QUICK_ACCESS -> contentJson.map{ Gson().fromJson(it.toString(), QuickAccess::class.java) }.toMutableList()
                    ItemUI.SPLASH -> contentJson.map{ Gson().fromJson(it.toString(), PromotionResponseModel::class.java) }.toMutableList()
                    ItemUI.WISH_LIST -> contentJson.map { Gson().fromJson(it.toString(), WishListExplore::class.java) }.toMutableList()
                    ItemUI.USEFUL_REVIEWS -> contentJson.map { Gson().fromJson(it.toString(),ExploreReviewModel::class.java) }.toMutableList()
                    ItemUI.TP_LANDING_ON_BOARDING -> contentJson.map { Gson().fromJson(it.toString(), GroupBuyOnBoardingExplore::class.java) }.toMutableList()
                    ItemUI.TP_LANDING_ON_TABS -> contentJson.map { Gson().fromJson(it.toString(), GroupBuyTabsExplore::class.java) }.toMutableList()
                    else -> emptyList()
                }
            }

            ItemType.VENDOR -> contentJson.map { Gson().fromJson(it.toString(),Vendor::class.java) }.toMutableList()
            ItemType.PRODUCT -> contentJson.map { Gson().fromJson(it.toString(),Product::class.java) }.toMutableList()
            // Uses the same model as the CUSTOM USEFUL_REVIEWS branch, so reviews parse the same
            // way however the section is tagged.
            ItemType.USEFUL_REVIEW -> contentJson.map{Gson().fromJson(it.toString(),ExploreReviewModel::class.java)}.toMutableList()
            null -> emptyList()
        }
    }

}
