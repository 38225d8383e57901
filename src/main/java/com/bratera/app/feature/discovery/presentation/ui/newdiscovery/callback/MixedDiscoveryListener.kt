/*
 * Declares the callbacks that the mixed discovery list's view holders call when the user taps
 * something, so the hosting screen decides what each tap does. Most callbacks receive the tapped
 * item's UI model; the others receive story lists and positions, vendor ids or a link, or nothing
 * at all. HashtagsViewHolder calls onHashtagClick and ProductViewHolder calls onProductClick,
 * while ProductsViewHolder hands the same listener to a nested MixedDiscoveryAdapter.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback

import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel

interface MixedDiscoveryListener {
    fun onVendorStoryClicked(vendorStoryItem: StoryUiModel.UserItem)
    /**
     * Receives the vendor ids as an ArrayList rather than single items.
     */
    fun onUserStoriesLoadMore(vendorIds: ArrayList<Long>)
    fun onUserStoryClicked(
        storyArray: ArrayList<StoryUiModel.UserItem>,
        showStoryArray: java.util.ArrayList<StoryUiModel.UserItem>,
        showStoryPosition: Int,
        clickStoryPosition: Int
    )
    fun onProductClick(product: MixedDiscoveryUiModel.Item.Product)
    fun onStoryClick(story: MixedDiscoveryUiModel.Item.Story)
    fun onVendorClick(vendor: MixedDiscoveryUiModel.Item.Vendor)

    fun onHomeCategoryClick(category: MixedDiscoveryUiModel.Item.HomeCategories.Category)

    fun onHomeVideoHorizontalClick(video: MixedDiscoveryUiModel.Item.HomeHorizontalVideo.Video)
    fun onHomeVideoVerticalClick(video: MixedDiscoveryUiModel.Item.HomeVerticalVideo.Video)

    fun onHomePostClick(post: MixedDiscoveryUiModel.Item.HomeBlogPost.Post)

    fun onHomeAdsBannerClick(banner: MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner)

    fun onHomeBillboardVideoClick(billboardVideo: MixedDiscoveryUiModel.Item.HomeBillboardVideo)
    fun onHomeBillboardImageClick(billboardImage: MixedDiscoveryUiModel.Item.HomeBillboardImage.Image)

    /**
     * Receives only a link string, not a product model, unlike the per-product callback below.
     */
    fun onHomeDailyOfAllProductClick(link: String)
    fun onHomeDailyOfProductClick(product: MixedDiscoveryUiModel.Item.HomeDailyOfferProducts.Product)
    fun onHashtagClick(hashtag: MixedDiscoveryUiModel.Item.Hashtag.HashtagItem)
    fun onGoMarketTourClicked()
    fun onCreateStoryClicked()

}
