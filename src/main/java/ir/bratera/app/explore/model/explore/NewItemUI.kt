/*
 * Pairs each tile layout with its string key and finds entries by that key.
 */
package ir.bratera.app.explore.model.explore

enum class NewItemUI(
    private val value: String?
) {
    PRODUCT("product_tiles"),
    BANNER("banner_tile"),
    VIDEO("video_tile"),
    CATEGORY("navigation_tile"),
    PRODUCT_SLIDER("product_slider_tile"),
    VIDEO_SLIDER("plain_video_tile"),
    LIVE_SLIDER("live_slider_tile");

    fun getValue(): String? {
        return this.value
    }

    companion object {
        /**
         * Compares with ==, so matching is case-sensitive; "banner_tile" gives BANNER, while null
         * or any unlisted key gives null.
         */
        fun getItemUi(value: String?): NewItemUI? {
            return NewItemUI.entries.find { it.getValue() == value }
        }
    }
}
