/*
 * Draws the tappable product, link and hashtag overlays on a story in one of two layouts, which
 * StoryEntityOverlays chooses. The fixed layout stacks the story's product list, its link and its
 * hashtag list in an end-aligned column. The movable layout pins at most one product, one link and
 * one hashtag entity at saved positions, which StoryMovableBox rescales to the measured overlay
 * size. Both layouts reuse the same card and chip composables and pass taps up through the
 * callbacks. The two preview functions build sample stories so each layout can be rendered on its
 * own.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlin.math.roundToInt

/**
 * Parent size in pixels that StoryMovableEntities assumes until its Box is measured; a measured
 * width or height of zero also falls back to these.
 */
private const val DEFAULT_ENTITY_PARENT_WIDTH = 1080
private const val DEFAULT_ENTITY_PARENT_HEIGHT = 1920
/**
 * Every displayed price is divided by this before formatting; with Long prices the division
 * truncates, so 2_500_000 and 2_500_009 both become 250_000.
 */
private const val PRICE_DIVIDER = 10

@Composable
fun StoryEntityOverlays(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    isFixedWidgetEnabled: Boolean,
    onProductClick: (id: Long) -> Unit,
    onLinkClick: (link: String) -> Unit,
    onHashtagClick: (entity: RealStoryUiModel.Story.HashtagEntity) -> Unit
) {
    // The fixed layout gets the caller's modifier, while the movable one below fills the whole
    // area so its offsets scale against the full overlay size.
    if (isFixedWidgetEnabled) {
        StoryFixedEntities(
            modifier = modifier,
            story = story,
            onProductClick = onProductClick,
            onLinkClick = onLinkClick,
            onHashtagClick = onHashtagClick
        )
    } else {
        StoryMovableEntities(
            modifier = Modifier.fillMaxSize(),
            story = story,
            onProductClick = onProductClick,
            onLinkClick = onLinkClick,
            onHashtagClick = onHashtagClick
        )
    }
}

/**
 * Sections are emitted only when they have data, so spacedBy adds gaps only between the sections
 * that are actually present.
 */
@Composable
private fun StoryFixedEntities(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    onProductClick: (id: Long) -> Unit,
    onLinkClick: (link: String) -> Unit,
    onHashtagClick: (entity: RealStoryUiModel.Story.HashtagEntity) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        if (story.products.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A product with a null id still renders, but tapping it does nothing, because
                // onProductClick runs only inside let on a non-null id.
                items(story.products) { product ->
                    StoryProductCard(product = product, onClick = { product.id?.let(onProductClick) })
                }
            }
        }

        story.link?.let { link ->
            val linkUrl = link.link
            // A null or blank URL hides the card; a null title falls back to the URL, but an empty
            // non-null title is kept as is.
            if (!linkUrl.isNullOrBlank()) {
                StoryLinkCard(
                    title = link.title ?: linkUrl,
                    url = linkUrl,
                    thumbnailUrl = story.videoThumbnail ?: story.photoUrl,
                    onClick = { onLinkClick(linkUrl) }
                )
            }
        }

        if (story.hashtags.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null hashtag renders as an empty chip; on tap a new HashtagEntity is built
                // with id 0 when none is set and with null metadata, since fixed chips have no
                // saved position.
                items(story.hashtags) { hashtag ->
                    val text = hashtag.hashtag.orEmpty()
                    StoryHashtagChip(
                        text = text,
                        onClick = {
                            onHashtagClick(
                                RealStoryUiModel.Story.HashtagEntity(
                                    id = hashtag.id ?: 0L,
                                    hashtag = text,
                                    entitySizeMetaData = null
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Each present entity gets its own StoryMovableBox inside one Box, so later entities draw over
 * earlier ones where they overlap: hashtag over link over product.
 */
@Composable
private fun StoryMovableEntities(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    onProductClick: (id: Long) -> Unit,
    onLinkClick: (link: String) -> Unit,
    onHashtagClick: (entity: RealStoryUiModel.Story.HashtagEntity) -> Unit
) {
    // Starts at IntSize.Zero, so the first composition uses 1080×1920; onGloballyPositioned then
    // stores the real size, which triggers recomposition and new offsets.
    var parentSize by remember { mutableStateOf(IntSize.Zero) }
    val parentWidth = parentSize.width.takeIf { it > 0 } ?: DEFAULT_ENTITY_PARENT_WIDTH
    val parentHeight = parentSize.height.takeIf { it > 0 } ?: DEFAULT_ENTITY_PARENT_HEIGHT

    Box(
        modifier = modifier.onGloballyPositioned { coordinates ->
            parentSize = coordinates.size
        }
    ) {
        story.productEntity?.let { entity ->
            StoryMovableBox(
                metaData = entity.entitySizeMetaData,
                parentWidth = parentWidth,
                parentHeight = parentHeight
            ) {
                // Unlike the fixed product row, the entity id is passed on directly, with no null
                // check.
                StoryProductEntityCard(entity = entity, onClick = { onProductClick(entity.id) })
            }
        }

        story.linkEntity?.let { entity ->
            StoryMovableBox(
                metaData = entity.entitySizeMetaData,
                parentWidth = parentWidth,
                parentHeight = parentHeight
            ) {
                StoryLinkCard(
                    title = entity.title.ifBlank { entity.link },
                    url = entity.link,
                    thumbnailUrl = story.videoThumbnail ?: story.photoUrl,
                    onClick = { onLinkClick(entity.link) }
                )
            }
        }

        story.hashtagEntity?.let { entity ->
            StoryMovableBox(
                metaData = entity.entitySizeMetaData,
                parentWidth = parentWidth,
                parentHeight = parentHeight
            ) {
                StoryHashtagChip(text = entity.hashtag, onClick = { onHashtagClick(entity) })
            }
        }
    }
}

/**
 * Wraps content in a Box shifted by a pixel offset taken from metaData; each axis is remembered
 * against metaData and one parent dimension, so it is recomputed only when the entity or that
 * dimension changes.
 */
@Composable
private fun StoryMovableBox(
    modifier: Modifier = Modifier,
    metaData: RealStoryUiModel.Story.EntitySizeMetaData?,
    parentWidth: Int,
    parentHeight: Int,
    content: @Composable () -> Unit
) {
    // The saved position is relative to the screen it was placed on; scale it to the current parent size.
    val offsetX = remember(metaData, parentWidth) {
        // Reference width is containerWidth, then width, then the parent's own width; in the last
        // case the ratio cancels and x is used unscaled. Preview example: containerWidth 1080 wins
        // over width 1920, so x 80 on a 720 px parent gives 80/1080×720 = 53.3, rounded to 53.
        val containerWidth = metaData?.screen?.containerWidth ?: metaData?.screen?.width ?: parentWidth.toFloat()
        // xNew takes precedence over x; with no metadata at all, x is 0 and the entity sits at the
        // left edge.
        val xRaw = metaData?.view?.xNew ?: metaData?.view?.x ?: 0f
        if (containerWidth > 0f) ((xRaw / containerWidth) * parentWidth).roundToInt() else 0
    }
    val offsetY = remember(metaData, parentHeight) {
        val containerHeight = metaData?.screen?.containerHeight ?: metaData?.screen?.height ?: parentHeight.toFloat()
        // With no y, the entity sits 55% of the way down; with the parent height as container too,
        // a 1920 px parent gives 0.55×1920 = 1056 px.
        val yRaw = metaData?.view?.yNew ?: metaData?.view?.y ?: (parentHeight * 0.55f)
        // A zero or negative container gives offset 0 instead of dividing by it. If
        // containerHeight and height are both null, y is not scaled: y 980 on a 1280 px parent
        // gives 980/1280×1280 = 980 px.
        if (containerHeight > 0f) ((yRaw / containerHeight) * parentHeight).roundToInt() else 0
    }

    Box(
        modifier = modifier.offset {
            IntOffset(offsetX, offsetY)
        }
    ) {
        content()
    }
}

@Composable
private fun StoryProductCard(
    modifier: Modifier = Modifier,
    product: RealStoryUiModel.Story.Product,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Image URL preference is medium, then large, then small; the placeholder drawable shows
        // while loading and when loading fails.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(product.photo?.medium ?: product.photo?.large ?: product.photo?.small)
                .placeholder(UikitR.drawable.placeholder_photo)
                .error(UikitR.drawable.placeholder_photo)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(5.dp))
        )
        // weight(1f) gives the text column the width left after the 44 dp image, so long titles
        // ellipsize instead of pushing the card wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = product.title.orEmpty(),
                style = BrateraTextStyle.caption_large_Medium,
                color = BrateraTheme.colorScheme.titleText1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = product.price?.let { PriceUtils.priceDivider(it / PRICE_DIVIDER) }.orEmpty(),
                style = BrateraTextStyle.body_Small_Bold,
                color = BrateraTheme.colorScheme.titleText1,
                maxLines = 1
            )
        }
    }
}

/**
 * Fixed at 244×56 dp so a positioned entity has a predictable footprint; productImage is handed to
 * AsyncImage as is, with no placeholder or error drawable.
 */
@Composable
private fun StoryProductEntityCard(
    modifier: Modifier = Modifier,
    entity: RealStoryUiModel.Story.ProductEntity,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .width(244.dp)
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AsyncImage(
            model = entity.productImage,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(5.dp))
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = entity.title,
                style = BrateraTextStyle.caption_large_Medium,
                color = BrateraTheme.colorScheme.titleText1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End
            )
            // orEmpty guards a null result from priceDivider; both texts are end-aligned, unlike
            // the fixed product card.
            Text(
                text = PriceUtils.priceDivider(entity.price / PRICE_DIVIDER).orEmpty(),
                style = BrateraTextStyle.body_Small_Bold,
                color = BrateraTheme.colorScheme.titleText1,
                maxLines = 1,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
private fun StoryLinkCard(
    modifier: Modifier = Modifier,
    title: String,
    url: String,
    thumbnailUrl: String?,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // fillMaxWidth makes the card span the available width, which in the fixed column is the full
    // padded row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(thumbnailUrl)
                .placeholder(UikitR.drawable.placeholder_photo)
                .error(UikitR.drawable.placeholder_photo)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(5.dp))
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = BrateraTextStyle.caption_large_Medium,
                color = BrateraTheme.colorScheme.titleText1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = url,
                style = BrateraTextStyle.caption_Small_Regular,
                color = BrateraTheme.colorScheme.paragraphText2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Trailing link icon; passing null as the third argument gives it no content description.
        BrateraIcon(
            Modifier.size(20.dp),
            painterResource(R.drawable.ic_link_gray),
            null,
            BrateraTheme.colorScheme.defaultIcon
        )
    }
}

@Composable
private fun StoryHashtagChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters: clipping before background and clickable keeps both the fill and the
    // ripple inside the rounded shape, and padding last keeps the padded area tappable.
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.9f))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 3.dp),
        style = BrateraTextStyle.caption_Small_Regular,
        color = BrateraTheme.colorScheme.titleText1,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Black background at a phone-like 360×640 dp so the white cards are shown as they would appear
 * over story media.
 */
@Preview(
    heightDp = 640,
    widthDp = 360,
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun StoryFixedEntityOverlaysPreview() {
    BrateraTheme {
        val story = previewFixedEntityStory()
        // Calls the fixed layout directly, bypassing the isFixedWidgetEnabled switch.
        StoryFixedEntities(
            modifier = Modifier.fillMaxWidth(),
            story = story,
            onProductClick = {},
            onLinkClick = {},
            onHashtagClick = {}
        )
    }
}

@Preview(
    heightDp = 640,
    widthDp = 360,
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun StoryMovableEntityOverlaysPreview() {
    BrateraTheme {
        val story = previewMovableEntityStory()
        // The movable layout measures the preview's pixel size, so saved positions are scaled from
        // their stored screen size to that size.
        StoryMovableEntities(
            modifier = Modifier.fillMaxSize(),
            story = story,
            onProductClick = {},
            onLinkClick = {},
            onHashtagClick = {}
        )
    }
}

internal fun previewFixedEntityStory(): RealStoryUiModel.Story {
    // Only a small photo is given, so StoryProductCard falls back past medium and large to this
    // URL.
    val product = RealStoryUiModel.Story.Product(
        id = 1L,
        title = "محصول تستی",
        price = 2_500_000L,
        photo = RealStoryUiModel.Story.Avatar(
            small = "https://picsum.photos/120"
        )
    )
    // A story with a product list, a link and a hashtag list, which exercises every section of the
    // fixed layout.
    return RealStoryUiModel.Story(
        storyId = 1L,
        products = listOf(product),
        link = RealStoryUiModel.Story.StoryLink(
            link = "https://shop.example",
            title = "دیدن لینک"
        ),
        hashtags = listOf(
            RealStoryUiModel.Story.Hashtag(
                id = 1L,
                hashtag = "#فروشگاه"
            )
        ),
        photoUrl = "https://picsum.photos/720/1280"
    )
}

internal fun previewMovableEntityStory(): RealStoryUiModel.Story {
    // Positions are given in a 1080-wide coordinate space through previewEntityMetaData, one for
    // each kind of movable entity.
    return RealStoryUiModel.Story(
        storyId = 2L,
        productEntity = RealStoryUiModel.Story.ProductEntity(
            id = 1L,
            title = "محصول تستی",
            productImage = "https://picsum.photos/121",
            price = 2_500_000L,
            entitySizeMetaData = previewEntityMetaData(x = 80f, y = 980f)
        ),
        linkEntity = RealStoryUiModel.Story.LinkEntity(
            title = "دیدن لینک",
            link = "https://shop.example",
            entitySizeMetaData = previewEntityMetaData(x = 420f, y = 720f)
        ),
        hashtagEntity = RealStoryUiModel.Story.HashtagEntity(
            id = 1L,
            hashtag = "#فروشگاه",
            entitySizeMetaData = previewEntityMetaData(x = 520f, y = 540f)
        ),
        photoUrl = "https://picsum.photos/720/1280"
    )
}

/**
 * Sets containerWidth alongside width, so x is scaled by 1080, not 1920; no height fields are
 * passed, so y relies on the fallbacks in StoryMovableBox.
 */
private fun previewEntityMetaData(
    x: Float,
    y: Float
) = RealStoryUiModel.Story.EntitySizeMetaData(
    view = RealStoryUiModel.Story.ViewSize(x = x, y = y),
    screen = RealStoryUiModel.Story.ScreenSize(
        width = 1920f,
        containerWidth = 1080f
    )
)
