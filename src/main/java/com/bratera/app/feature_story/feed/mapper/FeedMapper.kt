/*
 * Turns one feed-stories response into the UI model that the story screens read. getStory is the
 * only public entry point. It walks the response's stories and, for each one, calls the three
 * private entity builders. Those builders each decide for themselves, from the entity type or the
 * hashtag list, whether their entity exists, so their results are independent and can all be set
 * at once. The builders share one shape: a placement box from the entity's own size block, paired
 * with the screen size block. The product builder first decodes the story's raw JSON entity
 * through parse.
 */
package com.bratera.app.feature_story.feed.mapper

import com.bratera.app.api_story.v1.model.response.GetFeedStoriesResponseModel
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Has no state, so one instance can map any number of responses, and the methods can be called in
 * any order.
 */
class FeedMapper @Inject constructor() {


    /**
     * Returns null when hashtags is null or empty. Otherwise it builds an entity from the first
     * hashtag only. For example, with hashtags [(5, "sale"), (7, "new")] the entity gets id 5 and
     * hashtag "sale", and the second entry is ignored here.
     */
    private fun getHashtagEntity(story: GetFeedStoriesResponseModel.Story) =
        if (story.hashtags.isNullOrEmpty()) null
        else RealStoryUiModel.Story.HashtagEntity().apply {
            // hashtags is a mutable property re-read inside apply, so the non-null assertions lean
            // on the isNullOrEmpty check just above. A missing id becomes 0 and a missing text
            // becomes "".
            this.id = story.hashtags!![0].id ?: 0
            this.hashtag = story.hashtags!![0].hashtag ?: ""
            // Placement is null only when the whole size block is absent. If the block exists but
            // its hashtag or screen part is missing, the ViewSize or ScreenSize is still created,
            // with every field null.
            this.entitySizeMetaData =
                if (story.entitySizeMetaData == null) null
                else RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.hashtag?.height,
                        width = story.entitySizeMetaData?.hashtag?.width,
                        rotation = story.entitySizeMetaData?.hashtag?.rotation,
                        x = story.entitySizeMetaData?.hashtag?.x,
                        y = story.entitySizeMetaData?.hashtag?.y,
                        xNew = story.entitySizeMetaData?.hashtag?.xNew,
                        yNew = story.entitySizeMetaData?.hashtag?.yNew
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width,
                        containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                        containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                    )
                )
        }

    /**
     * Built only for LINK stories and null for every other type. Unlike the product builder, it
     * does not check story.entity.
     */
    private fun getLinkEntity(story: GetFeedStoriesResponseModel.Story) =
        if (story.entityTypeId != GetFeedStoriesResponseModel.EntityType.LINK) null else
            RealStoryUiModel.Story.LinkEntity().apply {
                // Title and link are read from the linkView part of the size block, not from
                // story.link. A story without that block gets "" for both.
                this.title = story.entitySizeMetaData?.linkView?.title ?: ""
                this.link = story.entitySizeMetaData?.linkView?.link ?: ""
                // Same null rule as the hashtag placement, but it reads the linkView box and
                // shares the screen box.
                this.entitySizeMetaData =
                    if (story.entitySizeMetaData == null) null
                    else RealStoryUiModel.Story.EntitySizeMetaData(
                        RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.linkView?.height,
                            width = story.entitySizeMetaData?.linkView?.width,
                            rotation = story.entitySizeMetaData?.linkView?.rotation,
                            x = story.entitySizeMetaData?.linkView?.x,
                            y = story.entitySizeMetaData?.linkView?.y,
                            xNew = story.entitySizeMetaData?.linkView?.xNew,
                            yNew = story.entitySizeMetaData?.linkView?.yNew,
                        ),
                        RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                        )
                    )
            }

    /**
     * Needs both a raw entity JSON and the PRODUCT type. A PRODUCT story with no entity yields
     * null, and so does an entity on any other type.
     */
    private fun getProductEntity(story: GetFeedStoriesResponseModel.Story) =
        if (story.entity != null && story.entityTypeId == GetFeedStoriesResponseModel.EntityType.PRODUCT) {
            // Decodes the raw JSON object into the response's product type, so product fields are
            // read only on this path.
            val entity = parse<GetFeedStoriesResponseModel.ProductEntity>(story.entity!!)

            RealStoryUiModel.Story.ProductEntity().apply {
                this.id = entity.id ?: 0
                this.title = entity.title ?: ""
                // Prefers the medium photo, then the large one, and uses "" if neither exists; the
                // small size is never used here.
                this.productImage =
                    entity.photo?.medium ?: entity.photo?.large ?: ""
                // A missing price becomes 0, so a zero here can't be told apart from an absent
                // price.
                this.price = entity.price ?: 0
                this.entitySizeMetaData =
                    if (story.entitySizeMetaData == null) null
                    else RealStoryUiModel.Story.EntitySizeMetaData(
                        RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.product?.height,
                            width = story.entitySizeMetaData?.product?.width,
                            rotation = story.entitySizeMetaData?.product?.rotation,
                            x = story.entitySizeMetaData?.product?.x,
                            y = story.entitySizeMetaData?.product?.y,
                            xNew = story.entitySizeMetaData?.product?.xNew,
                            yNew = story.entitySizeMetaData?.product?.yNew
                        ),
                        RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                        )
                    )
            }
        } else null

    /**
     * Serialises the JsonObject to text and decodes it with a fresh Gson into the class of T.
     * reified is what lets T::class.java be read inside the inline body.
     */
    private inline fun <reified T> parse(contentJson: JsonObject): T =
        Gson().fromJson<T>(contentJson.toString(), T::class.java)


    /**
     * Builds one UserItem per story in the response, each holding exactly one Story. A null or
     * empty stories list gives an empty list, and metadata stays null when the response has none.
     */
    fun getStory(feed: GetFeedStoriesResponseModel): FeedStoriesUiModel {
        // nextIdx and lastId pass through unchanged. In each Story, like and seen counts become
        // strings with "0" when missing, and isLiked always starts false. videoUrl falls back from
        // video.url to the medium entry of videoUrls.
        return FeedStoriesUiModel(
            nextIdx = feed.nextIdx,
            lastId = feed.lastId,
            stories = RealStoryUiModel(
                userItemStories = feed.stories.orEmpty().map { storyItem ->
                    RealStoryUiModel.UserItem(
                        0L,
                        title = storyItem.user?.vendor?.title ?: "",
                        hashId = storyItem.user?.hashId,
                        avatarOrCoverUrl = storyItem.user?.avatar?.medium
                            ?: storyItem.user?.avatar?.small
                            ?: "",
                        avatarOrCoverId = storyItem.user?.avatar?.id ?: 0L,
                        vendor = RealStoryUiModel.Vendor(
                            id = storyItem.user?.vendor?.id ?: 0,
                            identifier = storyItem.user?.vendor?.identifier ?: "",
                            title = storyItem.user?.vendor?.title ?: ""
                        ),
                        false,
                        stories = arrayListOf<RealStoryUiModel.Story>(
                            RealStoryUiModel.Story(
                                storyId = storyItem.id ?: 0L,
                                userId = storyItem.userId ?: 0L,
                                createdAt = storyItem.createdAt ?: "",
                                entityTypeId = storyItem.entityTypeId?.id,
                                productEntity = getProductEntity(storyItem),
                                linkEntity = getLinkEntity(storyItem),
                                hashtagEntity = getHashtagEntity(storyItem),
                                link = storyItem.link?.let { link ->
                                    RealStoryUiModel.Story.StoryLink(
                                        link = link.link,
                                        title = link.title
                                    )
                                },
                                hashtags = storyItem.hashtags?.map {
                                    // Keeps every hashtag, in order, with id and text as given,
                                    // while hashtagEntity above takes only the first.
                                    RealStoryUiModel.Story.Hashtag(
                                        it.id,
                                        it.hashtag
                                    )
                                } ?: emptyList(),
                                products = storyItem.products?.map {
                                    // A null products list becomes an empty list. Fields are
                                    // copied without defaults, so nulls stay null.
                                    RealStoryUiModel.Story.Product(
                                        id = it.id,
                                        title = it.title,
                                        price = it.price,
                                        photo = it.photo.run {
                                            // run is called on a photo that may be null, so a
                                            // product without a photo still gets an Avatar, with
                                            // all four fields null.
                                            RealStoryUiModel.Story.Avatar(
                                                id = this?.id,
                                                extraSmall = this?.extraSmall,
                                                large = this?.large,
                                                small = this?.small
                                            )
                                        }
                                    )
                                } ?: emptyList(),

                                photoUrl = storyItem.photo?.url,
                                videoUrl = storyItem.video?.url ?: storyItem.videoUrls?.medium,
                                videoHlsUrl = storyItem.videoUrls?.hls,

                                likeCount = storyItem.like?.toString() ?: "0",
                                viewCount = storyItem.seen?.toString() ?: "0",
                                isLiked = false,
                            )
                        ),

                        )
                } as ArrayList<RealStoryUiModel.UserItem>
            ),
            metadata = if (feed.metadata == null) null else
                FeedStoriesUiModel.Metadata(
                    title = feed.metadata!!.title,
                    value = feed.metadata!!.value
                )
        )
    }
}
