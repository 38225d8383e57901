package ir.bratera.app.explore.utils

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import ir.bratera.app.explore.model.explore.Button
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ExploreMeta
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.model.explore.ItemType
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.explore.model.explore.MetaData
import ir.bratera.app.explore.model.explore.Photo
import ir.bratera.app.explore.model.explore.Timer

/**
 * Turns the explore API response into the explore screen's model. Content stays raw JSON until
 * ExploreResult.parseContent runs; type and ui become null when the server sends an unknown value.
 */
object ExploreMapper {

    fun mapExploreResponse(response: GetExploreComponentsResponseModel): ExploreResult =
        ExploreResult(
            tabsJson = response.tabsJson,
            items = response.items?.map(::mapItem),
            meta = response.meta?.let { ExploreMeta(it.activeTab, it.cursor, it.lastRank) }
        )

    private fun mapItem(item: GetExploreComponentsResponseModel.ExploreItem): ExploreItem =
        ExploreItem(
            name = item.name,
            title = item.title,
            moreLink = item.moreLink,
            desc = item.desc,
            tab = item.tab,
            rank = item.rank,
            type = ItemType.getItemType(item.type),
            ui = ItemUI.getItemUi(item.ui),
            background = item.background?.let(Photo::toUiModel),
            image = item.image?.let(Photo::toUiModel),
            coupon = item.coupon,
            contentJson = item.contentJson.orEmpty(),
            metaData = mapMetaData(item.metaData)
        )

    private fun mapMetaData(meta: GetExploreComponentsResponseModel.MetaData?): MetaData {
        val default = MetaData(endTime = null, startTime = null)
        if (meta == null) return default
        return MetaData(
            endTime = meta.endTime,
            startTime = meta.startTime,
            isOrientationPortrait = meta.isOrientationPortrait ?: default.isOrientationPortrait,
            appPages = meta.appPages ?: default.appPages,
            random = meta.random ?: default.random,
            coverImage = meta.coverImage,
            coverImageSvg = meta.coverImageSvg,
            titleColor = meta.titleColor ?: default.titleColor,
            button = meta.button?.let { Button(it.backgroundColor, it.strokeColor, it.textColor) },
            messageColor = meta.messageColor ?: default.messageColor,
            timer = meta.timer?.let { Timer(it.backgroundColor, it.textColor) }
        )
    }
}
