/*
 * Builds the Compose story-creation screen: a black full-screen column with a toolbar, a 9:16
 * editor frame that hosts caller-supplied editor content, and either an upload progress bar or the
 * bottom bar. State comes in as CreateStoryScreenState, and user events go out through onAction;
 * both are handed to the toolbar, the fixed-widget overlay and the bottom bar. Three wrappers host
 * the hashtag, link and product custom views through AndroidView so they can appear inside
 * Compose. Small card composables and previews round out the file.
 */
package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagNewModeView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.LinkNewModeView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductNewModeView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Hosts a HashtagNewModeView. The factory creates the view once, and update binds it after
 * creation and again on recomposition, so a changed hashtag or onRemove is re-applied to the same
 * view. The view's click listener is an empty lambda, so only removal reaches the caller.
 */
@Composable
internal fun CreateStoryFixedHashtagView(
    modifier: Modifier = Modifier,
    hashtag: String,
    onRemove: (String) -> Unit
) {
    // Keep binding in update rather than factory, otherwise the view would show only the first
    // hashtag it was given.
    AndroidView(
        modifier = modifier,
        factory = { context -> HashtagNewModeView(context) },
        update = { view ->
            // Only the hashtag text is set; id and the remaining field keep their defaults.
            view.setHashtag(RealStoryUiModel.Story.HashtagEntity(hashtag = hashtag), { }, onRemove)
        }
    )
}

/**
 * Copies the title and url of AddLinkUiModel positionally into LinkEntity, so the two arguments
 * must stay in that order. The click listener does nothing, and onRemove takes no argument, unlike
 * the hashtag and product variants.
 */
@Composable
internal fun CreateStoryFixedLinkView(
    modifier: Modifier = Modifier,
    link: AddLinkUiModel,
    onRemove: () -> Unit
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> LinkNewModeView(context) },
        update = { view ->
            view.setLink(RealStoryUiModel.Story.LinkEntity(link.title, link.url), { }, onRemove)
        }
    )
}

/**
 * Same factory/update pattern as the hashtag wrapper. onRemove takes a Long and is handed to the
 * view unchanged as its remove listener; clicks on the product are ignored.
 */
@Composable
internal fun CreateStoryFixedProductView(
    modifier: Modifier = Modifier,
    product: VendorProductsUiModel.ProductEntity,
    onRemove: (Long) -> Unit
) {
    // The list product's id and image url are mapped to id and productImage; the other fields are
    // copied by name.
    AndroidView(
        modifier = modifier,
        factory = { context -> ProductNewModeView(context) },
        update = { view ->
            view.setProduct(
                productEntity = RealStoryUiModel.Story.ProductEntity(
                    id = product.id,
                    title = product.title,
                    productImage = product.imageUrl,
                    price = product.price
                ),
                onClickListener = { },
                onRemoveListener = onRemove
            )
        }
    )
}

/*
 * Root layout of the story creation screen: the toolbar, a 9:16 editor area
 * and, below it, either the upload progress or the bottom controls.
 */
@Composable
fun CreateStoryScreen(
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit,
    editorContent: @Composable BoxScope.() -> Unit
) {
    // The black Box fills the screen behind everything, so the space around the editor frame stays
    // dark.
    Box(modifier = Modifier.fillMaxSize().background(color = Color.Black)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The toolbar gets 16 padding at the sides and 24 at the top, and receives the same
            // state and onAction as the rest of the screen.
            CreateStoryToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding_16,
                        end = BrateraTheme.dimens.defaultDimens.padding_16,
                        top = BrateraTheme.dimens.defaultDimens.padding_24
                    ),
                state = state,
                onAction = onAction
            )

            // weight(1f) gives this area all the height left after the toolbar and the bottom
            // section. TopCenter keeps the editor frame at the top when the area is taller than
            // the frame.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_16),
                contentAlignment = Alignment.TopCenter
            ) {
                // 0.5625 is 9/16: a 360dp-wide frame (after the 16 side padding) is 640dp tall. If
                // that height does not fit the weighted area, aspectRatio sizes from the height
                // instead, which narrows the frame.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_16)
                        .aspectRatio(0.5625f)
                        .background(color = Color(0xFF222222)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Editor content is composed only once a media uri exists; until then the
                    // frame shows just its background fill.
                    if (state.mediaUri != null) {
                        editorContent()
                    }

                    // Declared after the editor content, so the overlay draws on top of it, pinned
                    // to the bottom of the frame.
                    if (state.isFixedWidgetMode) {
                        CreateStoryFixedWidgetOverlay(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(bottom = BrateraTheme.dimens.defaultDimens.padding_16),
                            state = state,
                            onAction = onAction
                        )
                    }
                }
            }

            // While uploading, the progress bar takes the place of the bottom bar, so the two
            // never show together. A null uploadProgress falls back to 0f, which shows "%0" and an
            // empty bar.
            if (state.isUploading) {
                CreateStoryUploadProgress(
                    modifier = Modifier.fillMaxWidth(),
                    progress = state.uploadProgress ?: 0f
                )
            } else {
                CreateStoryBottomBar(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    onAction = onAction
                )
            }
        }
    }
}

/**
 * Uses a default CreateStoryScreenState and empty editor content.
 */
@Preview(showBackground = true)
@Composable
private fun CreateStoryScreenPreview() {
    BrateraTheme {
        CreateStoryScreen(
            state = CreateStoryScreenState(),
            onAction = {},
            editorContent = {}
        )
    }
}

/**
 * A 36-sized clickable square, sized with a padding dimension, that shows a literal "T" centred in
 * white heading text.
 */
@Composable
internal fun CreateStoryTextTool(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .size(BrateraTheme.dimens.defaultDimens.padding_36)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "T",
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.heading2_Bold
        )
    }
}

/**
 * Expects progress in the range 0 to 100. The label truncates it with toInt, so 82.7 shows "%82",
 * and the bar divides it by 100, so 82.7 fills 0.827 of the track.
 */
@Composable
private fun CreateStoryUploadProgress(modifier: Modifier = Modifier, progress: Float) {
    Column(
        modifier = BrateraTheme.applyWhiteSurfaceBackground(modifier)
            .padding(BrateraTheme.dimens.defaultDimens.padding_8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The percent sign comes before the number, so 82f renders as "%82".
            Text(
                text = "%${progress.toInt()}",
                style = BrateraTextStyle.body_Small_Regular,
                color = BrateraTheme.colorScheme.titleText1,
            )
            // The weighted spacer pushes the uploading label to the far end of the row, opposite
            // the percentage.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.is_uploading_story),
                style = BrateraTextStyle.body_Small_Regular,
                color = BrateraTheme.colorScheme.titleText1,
            )
        }
        // The 16 padding here is added inside the column's own 8 padding, so the bar is inset from
        // the white background on all sides.
        LinearProgressIndicator(
            // progress is given in percent
            progress = { progress / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .padding(BrateraTheme.dimens.defaultDimens.padding_16),
            color = BrateraTheme.colorScheme.primarySurface,
            trackColor = BrateraTheme.colorScheme.disable4,
        )
    }
}

/**
 * At 82 the preview shows "%82" and a bar filled to 0.82.
 */
@Composable
@Preview(showBackground = true)
private fun CreateStoryUploadingPreview() {
    BrateraTheme {
        CreateStoryUploadProgress(progress = 82f)
    }
}

/**
 * Shows a bold title above a small regular subtitle inside a rounded surface. It uses the same
 * fill color and corner radius as PreviewHashtagCard.
 */
@Composable
internal fun PreviewFixedWidgetCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
        color = Color(0xEEFFFFFF),
    ) {
        Column(
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = BrateraTextStyle.body_Large_Bold,
            )
            Text(
                text = subtitle,
                style = BrateraTextStyle.body_Small_Regular,
            )
        }
    }
}

@Composable
internal fun PreviewHashtagCard(
    modifier: Modifier = Modifier,
    hashtag: String,
) {
    val bgColor = Color(0xEEFFFFFF)
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
        color = bgColor,
    ) {
        // removePrefix strips at most one leading "#": "#sale" shows "sale", "##sale" shows
        // "#sale", and text without a "#" is shown unchanged.
        Text(
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_12),
            text = hashtag.removePrefix("#"),
            style = BrateraTextStyle.body_Large_Bold,
        )
    }
}
